/*
 * Generic confirm dialog driven by navigation arguments. The texts and icon go into the binding,
 * and each button leaves the dialog through the nav controller before notifying its listener.
 */
package com.a2a.bsombanking.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DialogBinding
import com.a2a.bsombanking.R
import com.a2a.bsombanking.base.BaseDialogFragment
import com.a2a.core.callBacks.CommunicationListener

/**
 * The confirm destination of BaseFragment.showDialog: icon, title, message, a confirm and a
 * cancel button. Each button closes the dialog and then runs its own listener. An empty cancel
 * text hides the cancel button.
 */
class DialogFragment : BaseDialogFragment<DialogBinding>() {
    override val layoutId: Int = R.layout.dialog_fragment

    private val args: DialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing, so the dialog closes only through its buttons.
        isCancelable = false
        // An image of 0 or below means no icon was given, and the layout's own image stays.
        if (args.image > 0) {
            viewDataBinding.iconView.setImageResource(args.image)
        }
        // labelOne is the confirm text, labelTwo the cancel text, labelThree the title and
        // labelFour the message.
        viewDataBinding.setLabelOne(args.confirm)
        viewDataBinding.setLabelTwo(args.cancel)
        viewDataBinding.setLabelThree(args.title)
        viewDataBinding.setLabelFour(args.description)
        // For example, a cancel text that is "" or null hides the second button and leaves only
        // confirm.
        viewDataBinding.secondButton.isVisible = !args.cancel.isNullOrEmpty()
        viewDataBinding.firstButton.setOnClickListener { onConfirmClick(it) }
        viewDataBinding.secondButton.setOnClickListener { onCancelClick(it) }
    }

    fun onConfirmClick(view: View): Any {
        // Navigating up before notifying means that a listener which navigates does so from the
        // screen under the dialog.
        findNavController().navigateUp()
        CommunicationListener.CommunicationListenerHelper.notifyEmpty(args.callBacks)
        return Unit
    }

    fun onCancelClick(view: View) {
        findNavController().navigateUp()
        // cancelBacks may be absent, and then cancel only closes the dialog.
        args.cancelBacks?.let { CommunicationListener.CommunicationListenerHelper.notifyEmpty(it) }
    }
}
