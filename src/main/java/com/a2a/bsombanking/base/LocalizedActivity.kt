/*
 * Base activity that applies a stored language. attachBaseContext reads the language from default
 * shared preferences, falling back to the device language, keeps it in language, and wraps the
 * base context through LocaleHelper. onCreate then sets the secure flag and layout direction
 * before binding activity_main. The activity also holds the Hilt activity component and supplies
 * Hilt's view model factory. changeLanguage updates the field and recreates the activity after a
 * delay.
 */
package com.a2a.bsombanking.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.a2a.bsombanking.R
import app.ui.LocaleHelper
import android.preference.PreferenceManager as PrefsNameProvider
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale

abstract class LocalizedActivity<VB : ViewDataBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Set in attachBaseContext, which runs before onCreate, so onCreate and onResume can read it.
     */
    lateinit var language: String
    /**
     * Fixed for every subclass; it is a val, not abstract.
     */
    val layoutRes: Int = R.layout.activity_main

    lateinit var binding: VB

    /**
     * The activity is an entry point of the project's DI: its component is built once, from the retained component,
     * and its fragments build theirs from it.
     */
    val componentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models asked for by this activity come from the DI when it knows them.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Being final, it cannot be replaced by subclasses. A stored "ar" gives language "ar". With
     * nothing stored on an English-language device, the value is "en".
     */
    final override fun attachBaseContext(newBase: Context) {
        language =
            newBase.getSharedPreferences(
                PrefsNameProvider.getDefaultSharedPreferencesName(newBase),
                Context.MODE_PRIVATE
            ).getString(
                "Locale.Helper.Selected.Language",
                Locale.getDefault().language
            ).toString()
        val newLanguage =
            newBase.getSharedPreferences(
                PrefsNameProvider.getDefaultSharedPreferencesName(newBase),
                Context.MODE_PRIVATE
            ).getString(
                "Locale.Helper.Selected.Language",
                Locale.getDefault().language
            )!!

        super.attachBaseContext(
            LocaleHelper.setLocale(
                newBase,
                newBase.getSharedPreferences(
                    PrefsNameProvider.getDefaultSharedPreferencesName(newBase),
                    Context.MODE_PRIVATE
                ).getString(
                    "Locale.Helper.Selected.Language",
                    newLanguage
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Only "ar" gives right-to-left; every other code gives left-to-right. This is set before
        // super.onCreate and content inflation.
        if ("ar" == language) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, layoutRes)

    }

    final override fun onResume() {
        super.onResume()

        // Reapplies the held language on every resume.
        LocaleHelper.setLocale(this, language)

    }

    fun changeLanguage(language: String) {
        this.language = language
        LocaleHelper.setLocale(this, language)
        // After 500 ms, recreate rebuilds the activity. attachBaseContext and onCreate then run
        // again, so locale and layout direction are set anew.
        Handler(
            Looper.getMainLooper()
        ).postDelayed(::recreate, 500)
    }

}
