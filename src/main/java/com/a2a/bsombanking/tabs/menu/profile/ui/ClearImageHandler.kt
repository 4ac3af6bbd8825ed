/*
 * Removes the avatar by setting the view model's email value to empty, then sending a profile
 * update.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui

internal class ClearImageHandler(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.email.value = ""
        fragment.viewModel.updateProfile()
    }
}
