/*
 * One click listener serves several screens: an integer action code selects the behaviour, and
 * target is cast to the type that code expects. Codes 0, 1 and 2 finish the splash activity, open
 * search from home, or toggle SepFragment options. Any other code toggles password masking on a
 * PasswordFieldHolder.
 */
package com.a2a.bsombanking.splash.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.a2a.bsombanking.R
import com.a2a.bsombanking.tabs.home.ui.HomeFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragment
import com.a2a.core.extenstion.navigate
import password.PasswordFieldHolder
import androidx.navigation.ActionOnlyNavDirections

class SplashClickListener<out T : Any>(
    private val target: T,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The target must match the code; for example, action 1 with a SplashFragment target
        // throws ClassCastException.
        when (action) {
            0 -> {
                (target as SplashFragment).requireActivity().finish()
            }

            1 -> {
                (target as HomeFragment).navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment))
            }

            2 -> {
                (target as SepFragment).toggleFbOptions()
            }

            else -> {
                val host = target as PasswordFieldHolder
                // A missing password field makes the click do nothing.
                val field = host.passwordField ?: return
                // Replacing the transformation method moves the cursor, so its position is saved
                // first and restored only if valid; selectionEnd is -1 when there is no selection.
                val cursor = field.selectionEnd
                val isPassword =
                    field.transformationMethod is PasswordTransformationMethod
                // Masked text becomes plain (null method); plain text gets masking reapplied.
                field.transformationMethod = if (isPassword) null else PasswordTransformationMethod.getInstance()
                if (cursor >= 0) {
                    field.setSelection(cursor)
                }
                host.updateToggleIcon()
            }
        }

    }
}
