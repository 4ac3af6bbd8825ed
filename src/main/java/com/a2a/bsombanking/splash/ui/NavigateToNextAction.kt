/*
 * Adapts SplashFragment.navigateToNext into a no-argument function, passed as the optional-update
 * dialog's onCancel.
 */
package com.a2a.bsombanking.splash.ui

/**
 * Navigate Next
 */
class NavigateToNextAction(private val fragment: SplashFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToNext()
    }

}
