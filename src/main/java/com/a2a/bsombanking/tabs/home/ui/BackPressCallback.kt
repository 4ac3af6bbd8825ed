/*
 * Intercepts back presses on the home fragment. Instead of leaving, it asks the fragment to show
 * an information dialog with the close-app message, whose choice is handled by
 * HomeOptionsClickListener.
 */
package com.a2a.bsombanking.tabs.home.ui

import androidx.activity.OnBackPressedCallback
import com.a2a.bsombanking.R

/**
 * Passing true enables the callback at once, so it handles back presses as soon as it is
 * registered.
 */
class BackPressCallback(
    private val fragment: HomeFragment
) :
    OnBackPressedCallback(
        true
    ) {
    override fun handleOnBackPressed() {
        val message =
            fragment.getString(
                R.string.app_close_app_message
            )

        // icon
        val drawableRes =
            R.drawable.ic_information

        fragment.showDialog(

            // icon
            iconId =
                drawableRes,

            // message
            message =
                message,

            // callback
            listener =
                HomeOptionsClickListener(
                    fragment,
                    1
                )
        )
    }
}
