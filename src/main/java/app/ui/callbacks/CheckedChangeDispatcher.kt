/*
 * Routes a compound button's checked change by kind: kind 0 forwards to a listener read from the
 * target Chip, and any other kind switches the hosting activity's language.
 */
package app.ui.callbacks

import android.widget.CompoundButton
import com.a2a.bsombanking.base.LocalizedActivity as BaseActivity
import com.a2a.bsombanking.tabs.menu.profilesettings.changelanguage.ChangeLanguageFragment
import com.google.android.material.chip.Chip

// Either forwards a Chip's checked change to its inner listener or switches the app language
class CheckedChangeDispatcher(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            // Reflection reads the Chip's private listener field; a null listener makes this a
            // no-op, while a non-Chip target or absent field throws.
            0 -> (Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(target) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(buttonView, isChecked)
            else -> {
                // Checked selects "en" and unchecked "ar"; a null or non-LocalizedActivity host
                // makes the cast throw.
                val act = (target as ChangeLanguageFragment).activity
                (act as BaseActivity<*>).changeLanguage(if (isChecked) "en" else "ar")
            }
        }
    }
}
