/*
 * Shows a biometric prompt inside a Fragment and reports the outcome to a BiometricAthListener as
 * an integer code. prepare builds the PromptInfo first, then a BiometricPrompt bound to the
 * fragment with a main-thread executor, then execute checks device support. When the device is
 * supported the prompt is shown and a success later arrives as SUCCESS (0); when it is not,
 * FAILURE (1) is sent at once. Prompt errors, including cancelling, reach the listener as nothing
 * at all.
 */
package com.a2a.core.utilities.auth

import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.os.ExecutorCompat
import androidx.fragment.app.Fragment
import com.a2a.core.callBacks.CommunicationListener
import java.util.concurrent.Executor

class BiometricPromptUtility : CommunicationListener {

    /**
     * Only onAuthenticationSucceeded calls the listener; the error override has an empty body, so
     * no code is delivered on error or cancel.
     */
    class AuthenticationCallback(private val listener: BiometricAthListener) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            listener.onExecute(SUCCESS)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        }
    }

    companion object {
        /**
         * A shared, reassignable instance that callers can use instead of constructing their own.
         */
        var instance = BiometricPromptUtility()
        var SUCCESS = 0
        private var FAILURE = 1
    }

    private fun createBiometricPrompt(fragment: Fragment, listener: BiometricAthListener): BiometricPrompt {
        val executor: Executor
        val context = fragment.requireContext()
        // On API 28 and up the context's main executor is used; below that a Handler on the main
        // looper is wrapped, so callbacks run on the main thread in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            executor = context.mainExecutor
        } else {
            executor = ExecutorCompat.create(Handler(context.mainLooper))
        }
        val authCallback = AuthenticationCallback(listener)
        val biometricPrompt = BiometricPrompt(fragment, executor, authCallback)

        return biometricPrompt
    }



    /**
     * Throws IllegalArgumentException on an empty title, an empty cancel text, or when the builder
     * rejects the default authenticators.
     */
    private fun createPromptInfo(
        title: String,
        cancelButtonText: String
    ): BiometricPrompt.PromptInfo {
        if (title.isEmpty()) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        if (cancelButtonText.isEmpty()) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(cancelButtonText)

        // With the default authenticators the builder requires negative button text;
        // setConfirmationRequired(false) only hints that passive biometrics may skip an extra
        // confirm tap.
        val infoBuilder = BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText(cancelButtonText).setConfirmationRequired(false).build()
        return infoBuilder
    }

    private fun execute(
        fragment: Fragment,
        prompt: BiometricPrompt,
        promptInfo: BiometricPrompt.PromptInfo?,
        listener: BiometricAthListener
    ) {
        val context = fragment.requireContext()
        // The no-argument canAuthenticate returns a status code; any value other than
        // BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, leads to FAILURE.
        val biometricManager = BiometricManager.from(context).canAuthenticate()

        if (biometricManager == BiometricManager.BIOMETRIC_SUCCESS) {
            if (promptInfo == null) {
                throw IllegalArgumentException("PromptInfo cannot be null.")
            }

            // BiometricPrompt adds its own fragment, or reuses the one it added before, and shows the
            // prompt; after onSaveInstanceState it only logs.
            prompt.authenticate(promptInfo)
        } else {
            // Called directly on the caller's thread, before any prompt exists.
            listener.onExecute(FAILURE)
        }

    }
    /**
     * Checks if biometric authentication is available on this device.
     */
    fun canAuthenticate(context: Fragment): Boolean {
        // Uses the same status check as execute, so a caller can test support before calling
        // prepare.
        return BiometricManager.from(context.requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    override fun onExecute(successMessage: String) {
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached. An empty title
     * or cancel text throws before any prompt is built.
     */
    fun prepare(
        context: Fragment,
        biometricAthListener: BiometricAthListener,
        title: String,
        cancelButtonText: String
    ) {
        val promptInfo: BiometricPrompt.PromptInfo = createPromptInfo(title, cancelButtonText)
        val bioPrompt = createBiometricPrompt(context, biometricAthListener)
        execute(context, bioPrompt, promptInfo, biometricAthListener)
    }
}
