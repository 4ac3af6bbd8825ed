/*
 * Read and write pairs for the values kept on the device: the user id, the menu items as one
 * string, and two on/off login options.
 */
package app.session2

/** The settings kept on the device between runs (see SharedPrefsSessionStorage). */
interface Factory {
    fun getUserId(): String
    fun setUserId(value: String)
    fun getMenuItems(): String
    /**
     * Takes a nullable value, while getMenuItems always returns a String.
     */
    fun setMenuItems(menuItems: String?)
    fun isBiometricLoginEnabled(): Boolean
    fun setBiometricLoginEnabled(isBiometricLoginEnabled: Boolean)
    fun isRememberMeEnabled(): Boolean
    fun setRememberMeEnabled(isRememberMeEnabled: Boolean)
}
