/*
 * Stores a chosen language in the default shared preferences and applies it as the app locale.
 * setLocale saves the language first, then switches on API level. From Android N it returns a new
 * configuration context; below N it changes resources in place and returns the same context. Both
 * paths also set the process-wide default locale.
 */
package app.ui

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {
    /** The preferences the chosen language is kept in (see persist). */
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)

    /**
     * language must be non-null: the !! throws NullPointerException, after persist has already
     * saved the null.
     */
    fun setLocale(context: Context, language: String?): Context {
        persist(
            context.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(context),
                0
            ).edit(), language
        )
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) updateResources(
            context,
            language!!
        ) else updateResourcesLegacy(context, language!!)
    }

    private fun persist(preferences: SharedPreferences.Editor, language: String?) {
        preferences.putString("Locale.Helper.Selected.Language", language)
        // apply writes asynchronously, so the call returns before the value reaches disk.
        preferences.apply()
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale: Locale = Locale(language)
        // Changes the default locale for the whole process, not just this context.
        Locale.setDefault(locale)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        // On API 24 and 25 the context's own resources are also updated in place; from 26 on, only
        // the returned context carries the locale.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) context.resources.updateConfiguration(
            configuration,
            context.resources.displayMetrics
        )
        // Callers must use the returned context to see the new locale.
        return context.createConfigurationContext(configuration)
    }

    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale: Locale = Locale(language)
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The same context is returned because its resources were changed in place.
        return context
    }
}
