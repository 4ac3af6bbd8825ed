/*
 * Dispatches a callback by kind to a target object. Only kind 6 does anything: it loads the lookup
 * for the device's position.
 */
package com.a2a.bsombanking.authentication.login.ui

import android.location.Location
import com.a2a.bsombanking.splash.ui.SplashFragment
import listeners.OnInvokeListener

/**
 * kind selects the branch; target must be the type that branch casts to. Kind 6 receives the
 * device location (null when none is known) and loads the lookup for it.
 */
class LoginUiCallback<T>(@JvmField val target: Any, @JvmField val kind: Int) : OnInvokeListener<T> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: Any?): T {
        when (kind) {
            6 -> {
                // With a null location, null is passed for both latitude and longitude.
                val location = input as Location?
                (target as SplashFragment).viewModel.loadLookup(
                    location?.latitude?.toString(),
                    location?.longitude?.toString()
                )
            }
        }
        // Every kind, including one that has no branch, returns Unit cast unchecked to T.
        return Unit as T
    }
}
