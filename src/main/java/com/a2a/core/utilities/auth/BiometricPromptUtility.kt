package com.a2a.core.utilities.auth

import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.biometric.AuthenticatorUtils
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.R
import androidx.core.os.HandlerExecutor
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import com.a2a.core.callBacks.CommunicationListener
import java.util.concurrent.Executor

class BiometricPromptUtility : CommunicationListener {

    /**
     * Reports only success. Errors never reach the listener.
     */
    class AuthenticationCallback(private val listener: BiometricAthListener) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            listener.onExecute(SUCCESS)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        }
    }

    companion object {
        var instance = BiometricPromptUtility()
        /**
         * Codes passed to onExecute: SUCCESS from the callback, FAILURE when biometrics are
         * unavailable.
         */
        var SUCCESS = 0
        private var FAILURE = 1
    }

    private fun createBiometricPrompt(fragment: Fragment, listener: BiometricAthListener): BiometricPrompt {
        val executor: Executor
        val context = fragment.requireContext()
        // Context.mainExecutor exists only from API 28. Before that, a Handler on the main looper
        // gives the same main-thread executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            executor = context.mainExecutor
        } else {
            executor = HandlerExecutor(Handler(context.mainLooper))
        }
        val authCallback = AuthenticationCallback(listener)
        val biometricPrompt = BiometricPrompt(fragment, executor, authCallback)

        return biometricPrompt
    }



    /**
     * Throws IllegalArgumentException on an empty title, an empty cancel text, or when
     * AuthenticatorUtils.b(0) is false.
     */
    private fun createPromptInfo(
        title: String,
        cancelButtonText: String
    ): BiometricPrompt.PromptInfo {
        if (title.isEmpty()) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!AuthenticatorUtils.b(0)) {
            throw IllegalArgumentException("Authenticator combination is unsupported on API "
                    + Build.VERSION.SDK_INT + ": " + 0.toString())
        }
        if (cancelButtonText.isEmpty()) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(cancelButtonText)

        val infoBuilder = BiometricPrompt.PromptInfo(title, cancelButtonText, false)
        return infoBuilder
    }

    /**
     * Only the unavailable-biometrics path calls the listener. Every other early exit just logs.
     */
    private fun execute(
        fragment: Fragment,
        prompt: BiometricPrompt,
        promptInfo: BiometricPrompt.PromptInfo?,
        listener: BiometricAthListener
    ) {
        val context = fragment.requireContext()
        val injector = BiometricManager.DefaultInjector(context)
        val biometricManager = BiometricManager(injector).a()

        if (biometricManager == BiometricManager.BIOMETRIC_SUCCESS) {
            // A null promptInfo throws only when biometrics are available. Otherwise FAILURE is
            // reported first.
            if (promptInfo == null) {
                throw IllegalArgumentException("PromptInfo cannot be null.")
            }

            val fragmentManager = prompt.a
            if (fragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            } else if (!fragmentManager.L()) {
                // Reuses an existing BiometricFragment when one is returned. Otherwise a new one
                // is added and the transaction is run at once.
                var frag = fragmentManager.C("androidx.biometric.BiometricFragment") as BiometricFragment?
                if (frag == null) {
                    frag = BiometricFragment()
                    val transaction = BackStackRecord(fragmentManager)
                    transaction.doAddOp(
                        0,
                        frag, "androidx.biometric.BiometricFragment",
                        1
                    )
                    transaction.g(true)
                    fragmentManager.x(true)
                    fragmentManager.D()
                }
                val host = frag.activity
                // A fragment with no activity cannot show the prompt, so this only logs.
                if (host == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                } else {
                    frag.d.f = promptInfo
                    frag.d.g = null
                    frag.d.k = if (frag.l()) {
                        frag.getString(R.string.confirm_device_credential_password) } else { null }

                    if (frag.l() && BiometricManager(
                            BiometricManager.DefaultInjector(host)).a() != BiometricManager.BIOMETRIC_SUCCESS) {
                        frag.d.n = true
                        frag.n()
                    } else if (frag.d.p) {
                        // On this branch the prompt shows after 600 ms instead of at once.
                        frag.c.postDelayed(BiometricFragment.ShowPromptForAuthenticationRunnable(frag), 600L)
                    } else {
                        frag.s()
                    }
                }
            } else {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            }
        } else {
            listener.onExecute(FAILURE)
        }

    }
    /**
     * Checks if biometric authentication is available on this device.
     */
    fun canAuthenticate(context: Fragment): Boolean {
        val injector = BiometricManager.DefaultInjector(context.requireContext())
        return BiometricManager(injector).a() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Left empty: nothing is done with this callback.
     */
    override fun onExecute(successMessage: String) {
    }

    /**
     * The prompt info is built first, so bad text throws before any prompt or fragment is created.
     * The fragment must be attached, or requireContext throws.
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
