/*
 * Routes each configuration ApiResult from the splash view model to the fragment. A failure gets
 * an error mapping with a retry listener, and loading toggles the progress indicator. A success
 * either hands off to OTP or stores the configuration and starts certificate pinning.
 */
package com.a2a.bsombanking.splash.ui

import app.session.SessionStore
import app.settings.model.ConfigurationResponse
import com.a2a.datasource.network.ApiResult

class NetworkResultHandler(private val fragment: SplashFragment) :
    (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Failure<*> -> {
                fragment.mapError(result, SplashRetryListener(result))
            }

            is ApiResult.Loading -> {
                fragment.showProgress(result.isLoading)
            }

            is ApiResult.Success<*> -> {
                if (result.isOtpNeeded) {
                    // When OTP is required, OtpSuccessHandler performs the store-and-pin steps
                    // later, using the OTP response body.
                    fragment.handleOtp(OtpSuccessHandler(fragment))
                } else {
                    fragment.successMessage = result.successMessage
                    // The cast requires value to be a ConfigurationResponse, or it throws
                    // ClassCastException; the configuration is stored before pinning is requested.
                    SessionStore.saveConfiguration(result.value as ConfigurationResponse)
                    fragment.viewModel.callCertificatePinner()
                }
            }
        }
    }
}
