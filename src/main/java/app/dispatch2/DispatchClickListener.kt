/*
 * One click listener that dispatches on an integer action code. Code 0 shows a monthly date
 * picker, and any other code opens the app URL from the configuration.
 */
package app.dispatch2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.settings.model.ConfigurationInfo
import app.util.AppHelper.Companion.openWebsite
import com.a2a.bsombanking.splash.ui.SplashFragment
import com.a2a.bsombanking.utilities.view.DatePickerMonthlyUtility

class DispatchClickListener(
    private val fragment: Fragment,
    private val extra: Any?,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val payload = this.extra
        val host = this.fragment
        // Each action code assumes a specific fragment type and payload type. Pairing a code with
        // the wrong types throws ClassCastException on click.
        when (this.action) {
            0 -> {
                (host as DatePickerMonthlyUtility).show(payload as FragmentManager, "")
            }
            else -> {
                val ctx = host as SplashFragment
                // A null payload or a null appURL becomes an empty string before it is passed to
                // openWebsite.
                val url = (payload as ConfigurationInfo?)?.appURL.orEmpty()
                openWebsite(ctx, url)
            }
        }

    }
}
