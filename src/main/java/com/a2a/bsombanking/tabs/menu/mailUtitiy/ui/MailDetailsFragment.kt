/*
 * Shows one mail item from the navigation arguments, titling the toolbar by whether it came from
 * the inbox or the sent list. Opening the item marks it selected and passes it to the view model's
 * readMails; a reply button, shown only for inbox items, opens the new-mail screen.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.R
import com.a2a.bsombanking.activity.MainActivity
import app.databinding.FragmentInboxBinding
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.MailUtilityViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MailDetailsFragment : Hilt_MailDetailsFragment<FragmentInboxBinding>(FragmentInboxBinding::inflate) {
    private val viewModel: MailUtilityViewModel by viewModels()
    private val navArgs: MailDetailsFragmentArgs by navArgs()
    /**
     * The host activity is cast to MainActivity, so showing this fragment in any other activity
     * throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setToolbarTitle(
            getString(if (navArgs.isInbox) R.string.inbox_messages else R.string.sent_messages)
        )
        binding.box = navArgs.box
        // Sent mail hides the reply button.
        binding.btnReply.setVisible(navArgs.isInbox)

        navArgs.box.apply {
            // This changes the same box object already bound to the layout, before it goes to
            // readMails as a one-item list.
            selected = true

            viewModel.readMails(listOf(this), true)
        }

        binding.btnReply.setOnClick {
            // Reply opens the new-mail screen.
            findNavController().navigate(
                R.id.action_mailFragment_to_createNewMailFragment
            )
        }
    }
}
