/*
 * One-button error dialog whose message and button text come from navigation arguments. The button
 * goes through ActionCallback kind 5, and onOkClick holds the steps that leave the dialog and
 * notify the caller.
 */
package com.a2a.bsombanking.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ErrorTextBinding
import app.dispatch2.ActionCallback
import com.a2a.bsombanking.R
import com.a2a.bsombanking.base.BaseDialogFragment
import com.a2a.core.callBacks.CommunicationListener

/**
 * The error destination of BaseFragment.showErrorDialog: shows the message and one button. The
 * button closes the dialog and then runs the listener it was given.
 */
class ErrorDialogFragment : BaseDialogFragment<ErrorTextBinding>() {
    override val layoutId: Int = R.layout.dialog_error_fragment

    /**
     * Public so that the static onOkClick can read callBacks from the fragment.
     */
    val args: ErrorDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing; only the button closes it.
        isCancelable = false
        // The description is shown as the title text, and confirm as the subtitle text.
        viewDataBinding.setTitleText(args.description)
        viewDataBinding.setSubtitleText(args.confirm)
        viewDataBinding.actionButton.setOnClickListener { ActionCallback<Any>(this, 5).invoke(it) }
    }

    companion object {
        /** The button of the dialog: leaves it, then tells the caller. */
        @JvmStatic
        fun onOkClick(fragment: ErrorDialogFragment, view: View): Any {
            // Leaves first and then notifies, the same order that DialogFragment's buttons use.
            fragment.findNavController().navigateUp()
            CommunicationListener.CommunicationListenerHelper.notifyEmpty(fragment.args.callBacks)
            return Unit
        }
    }
}
