/*
 * Fingerprint dialog reached from the log-in screen. On creation it wires its close button and
 * prepares the biometric prompt, with this fragment as both owner and listener. The prompt's
 * result comes back through onExecute, which closes the dialog and passes the result on to the
 * callBacks argument.
 */
package com.a2a.bsombanking.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.ButtonHeaderBinding
import com.a2a.bsombanking.R
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.base.BaseDialogFragment
import com.a2a.core.utilities.auth.BiometricAthListener
import com.a2a.core.utilities.auth.BiometricPromptUtility

/**
 * The fingerprint destination of the log-in screen (ActionToFingerPrint). It asks for the
 * fingerprint; a success closes the dialog and is passed on to the listener it was given. Its
 * button closes it (LoginResultCallback kind 2).
 */
class BiometricDialog : BaseDialogFragment<ButtonHeaderBinding>(), BiometricAthListener {
    override val layoutId: Int = R.layout.dialog_biometric

    /**
     * callBacks comes from the navigation arguments, so the dialog must be opened with them to
     * pass a result on.
     */
    private val args: BiometricDialogArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new LoginResultCallback is made on each click, and kind 2 chooses its close branch.
        viewDataBinding.actionButton.setOnClickListener { LoginResultCallback<Any?>(this, 2).invoke(it) }
        // The prompt's title is the sign-in string, and its negative button text is cancel.
        BiometricPromptUtility.instance.prepare(
            this,
            this,
            getString(R.string.str_sign_in_to_account),
            getString(R.string.cancel)
        )
    }

    override fun onExecute(result: Int) {
        // The dialog is dismissed first, so the listener runs after the dismiss has started.
        dismiss()
        args.callBacks.onExecute(result)
    }
}
