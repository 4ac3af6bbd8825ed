/*
 * At startup, after the base setup, stores the device's ANDROID_ID in SessionStore and initializes
 * the Google Maps SDK.
 */
package com.a2a.bsombanking.app

class App : app.di.BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // getString can return null, and the nullable value is passed on as it is.
        val androidId: String? = android.provider.Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        app.session.SessionStore.setAndroidId(androidId)
        com.google.android.gms.maps.MapsInitializer.initialize(this)
    }


    public override fun attachBaseContext(base: android.content.Context?) {
        super.attachBaseContext(base)
    }
}
