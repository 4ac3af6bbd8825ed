/*
 * Runs one of several click actions chosen by actionIndex, casting owner to the fragment type that
 * action needs: a camera permission request, a logout through the home or menu view model, opening
 * the image picker on the profile screen, or opening a currency sheet. Any index without a
 * constant falls into the currency branch, and an owner of the wrong type for its index throws
 * ClassCastException.
 */
package com.a2a.bsombanking.tabs.home.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.tabs.menu.main.ui.MenuFragment
import com.a2a.bsombanking.tabs.menu.profile.ui.ClearImageHandler
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileFragment
import com.a2a.bsombanking.tabs.menu.profile.ui.UploadImageHandler
import com.a2a.bsombanking.tabs.menu.rate.ui.BottomSheetCurrencyRate
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment

/**
 * Click listener shared by the picker sheet, home, menu, profile and currency rate screens.
 * @param owner  The host fragment
 * @param actionIndex  Selects the action to execute
 */
class HomeOptionsClickListener(
    private val owner: Fragment,
    private val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionIndex) {
            ACTION_CAMERA -> (owner as BottomSheetPicker).let {
                val cameraPermission = it.permission
                it.permissionLauncher.launch(cameraPermission) }

            // The result arrives through logoutResult, which HomeFragment observes.
            ACTION_HOME_LOGOUT -> (owner as HomeFragment).viewModelDelegate.logout()

            ACTION_MENU_LOGOUT -> (owner as MenuFragment).viewModel.logout()
            ACTION_IMAGE_PICK -> {
                with(owner as ProfileFragment) {
                    // Uploads only when the picker returns a non-null file; the sheet is shown
                    // with an empty tag.
                    BottomSheetPicker(
                        viewModel.email,
                        { file -> file?.let(UploadImageHandler(this)) },
                        ClearImageHandler(this)
                    ).show(childFragmentManager, "")
                }
            }

            else -> {
                // Every currency equal to the current target is removed; with [USD, EUR, SOS] and
                // target EUR the sheet lists [USD, SOS].
                with(owner as CurrencyRateFragment) {
                    // Leave out the currently selected "to" currency
                    val availableCurrencies = currencies
                        .filterNot { currency -> currency == viewModel.mutableTargetRate.value }

                    val sheet = BottomSheetCurrencyRate(
                        availableCurrencies,
                        FragmentCallback(this, 12)
                    )

                    sheet.show(childFragmentManager, "")
                }
            }
        }
    }

    private companion object {
        const val ACTION_CAMERA = 0
        const val ACTION_HOME_LOGOUT = 1
        const val ACTION_MENU_LOGOUT = 2
        const val ACTION_IMAGE_PICK = 3
    }
}
