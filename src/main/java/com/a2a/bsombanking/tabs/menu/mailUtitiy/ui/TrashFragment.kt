/*
 * Shows the trash list that arrives through the navigation arguments. In onViewCreated the adapter
 * is built and filled from that array, and an empty-label is shown only when the array is empty.
 * The action button then sends every adapter item to the view model's redoMails, with a
 * LoginResultCallback as its callback. showRedoSuccess displays the matching success dialog.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.ids.ShareAccountAction
import app.binding.ids.ShareCheckBoxAction
import app.binding.ids.SpinnerMapper
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.R
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import app.databinding.ButtonListBinding as FragmentTrashBinding
import com.a2a.bsombanking.tabs.menu.mailUtitiy.adapter.MailAdapter
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.TrashViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.setVisible
import com.a2a.core.extenstion.setupMenu
import dagger.hilt.android.AndroidEntryPoint
import app.picker.setupRecyclerViewDefaults

@AndroidEntryPoint
class TrashFragment : Hilt_TrashFragment<FragmentTrashBinding>(FragmentTrashBinding::inflate)  {

    val viewModel: TrashViewModel by viewModels()

    private val navArgs by navArgs<TrashFragmentArgs>()

    /**
     * Set in onViewCreated. Reading it before that throws, because it is lateinit.
     */
    lateinit var trashAdapter: MailAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trashAdapter = MailAdapter(false, { SpinnerMapper(2)(it) }, { ShareAccountAction(3)(it) }, { ShareCheckBoxAction(2)(it) })
        trashAdapter.assignItems(navArgs.trashList.toList())
        binding.listView.setupRecyclerViewDefaults(trashAdapter)
        // Visibility reflects only the initial argument list and is not updated if the adapter's
        // items change later.
        binding.labelText.setVisible(navArgs.trashList.isEmpty())
        binding.actionButton.setOnClick { viewModel.redoMails(trashAdapter.items) { LoginResultCallback<Unit>(this, 9)(it) } }
        setupMenu(R.menu.menu_mail_trash, { ShareCheckBoxAction(5)(it) }) { FragmentCallback<Boolean?>(this, 7)(it) }
    }

    fun showRedoSuccess() {
        showSuccessDialog(getString(R.string.response_success), listener = MailFragmentClickListener(this, 0))
    }
}
