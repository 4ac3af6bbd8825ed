/*
 * Shows a dialog whose icon, title and subtitle come from navigation arguments, and which is made
 * non-cancelable once resumed. Its button pops the navigation back stack, hands args.callBacks to
 * CommunicationListenerHelper.notifyEmpty, then dismisses.
 */
package com.a2a.bsombanking.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.R
import com.a2a.bsombanking.base.BaseDialogFragment
import app.databinding.LabelledButtonBinding
import com.a2a.core.callBacks.CommunicationListener
import com.a2a.core.extenstion.setOnClick

class SuccessDialogFragment : BaseDialogFragment<LabelledButtonBinding>() {
    override val layoutId: Int = R.layout.dialog_success_fragment

    private val args: SuccessDialogFragmentArgs by navArgs()
    override fun onResume() {
        super.onResume()
        // Set again on every resume, so back presses and outside taps do not close the dialog and
        // the button is how it ends.
        this.isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        viewDataBinding.actionButton.setOnClick { handleViewClick(it) }
    }

    fun handleViewClick(view: View) {
        // Order matters: navigate up first, notify the callbacks second, dismiss last.
        findNavController().navigateUp()
        CommunicationListener.CommunicationListenerHelper.notifyEmpty(args.callBacks)
        dismiss()
    }

    private fun setupUI() {
        // An iconId of zero or below means no icon, so the layout's own image stays.
        if (args.iconId > 0) {
            viewDataBinding.iconImage.setImageResource(args.iconId)
        }
        // description fills the subtitle and confirm fills the title, not the other way round.
        viewDataBinding.setSubtitle(args.description)
        viewDataBinding.setTitle(args.confirm)
    }
}
