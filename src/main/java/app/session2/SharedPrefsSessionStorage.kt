/*
 * Persists session values in the given SharedPreferences: a user id, a menu-items string and two
 * boolean flags. Each getter reads one fixed key, and each setter writes that key through the
 * androidx edit extension, which applies the change asynchronously by default.
 */
package app.session2

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPrefsSessionStorage(private val sharedPreferences: SharedPreferences) :
    Factory {
    override fun getUserId(): String {
        // The elvis turns the nullable platform result into a non-null String, so an unset key
        // yields an empty string.
        return sharedPreferences.getString(USER_ID, "") ?: ""
    }

    override fun setUserId(value: String) {
        sharedPreferences.edit {
            putString(USER_ID, value)
        }
    }

    override fun getMenuItems(): String {
        return sharedPreferences.getString(MENU_ITEMS, "") ?: ""
    }

    /**
     * Passing null to putString removes the key, so a later getMenuItems returns an empty string.
     */
    override fun setMenuItems(menuItems: String?) {
        sharedPreferences.edit {
            putString(MENU_ITEMS, menuItems)
        }
    }

    override fun isBiometricLoginEnabled(): Boolean {
        // Both flags read as false until a setter has written them.
        return sharedPreferences.getBoolean(IS_BIOMETRIC_LOGIN, false)
    }

    override fun setBiometricLoginEnabled(isBiometricLoginEnabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(IS_BIOMETRIC_LOGIN, isBiometricLoginEnabled)
        }
    }

    override fun isRememberMeEnabled(): Boolean {
        return sharedPreferences.getBoolean(REMEMBER_ME, false)
    }

    override fun setRememberMeEnabled(isRememberMeEnabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(REMEMBER_ME, isRememberMeEnabled)
        }
    }

    companion object {
        private const val USER_ID = "USER_ID"
        private const val MENU_ITEMS = "MENU_ITEMS"
        private const val IS_BIOMETRIC_LOGIN = "IS_BIOMETRIC_LOGIN"
        private const val REMEMBER_ME = "REMEMBER_ME"
    }
}
