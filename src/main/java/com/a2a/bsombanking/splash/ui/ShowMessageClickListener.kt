/*
 * Opens the server-supplied app URL when the optional-update dialog's confirm button is clicked.
 */
package com.a2a.bsombanking.splash.ui

import android.view.View
import app.settings.model.ConfigurationInfo
import app.util.AppHelper

class ShowMessageClickListener(
    private val fragment: SplashFragment,
    private val message: ConfigurationInfo?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null configuration or URL passes an empty string.
        AppHelper.openWebsite(fragment, message?.appURL ?: "")
    }
}
