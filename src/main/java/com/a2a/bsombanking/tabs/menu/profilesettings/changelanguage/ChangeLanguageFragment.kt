/*
 * Shows two switches for choosing between Arabic and English and checks the one matching the
 * stored language. A tap asks the hosting activity to change language. The stored preference sets
 * the initial state, while the tap handlers compare against the current default locale.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changelanguage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.SwitchPanelBinding as FragmentChangeLanguageBinding
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import app.help.HelpViewModel
import app.ui.LocaleHelper
import java.util.Locale

@AndroidEntryPoint
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment<FragmentChangeLanguageBinding>(FragmentChangeLanguageBinding::inflate) {
    val viewModel by viewModels<HelpViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Language stored by the locale helper, defaulting to the device language
        val lang = LocaleHelper.getPreferences(
            requireContext()
        ).getString("Locale.Helper.Selected.Language", Locale.getDefault().language)

        // Exactly one switch starts checked: primary for "ar" and secondary for any other value,
        // so a stored "fr" checks secondary.
        binding.primarySwitch.isChecked = lang == "ar"
        binding.secondarySwitch.isChecked = lang != "ar"

        binding.secondarySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                LocaleHelper.setLocale(requireContext(), "")
            }
        }

        // A tap changes nothing when the default locale already matches. The host must be a
        // LocalizedActivity, or the cast throws.
        binding.primarySwitch.setOnClick {
            if (Locale.getDefault().language != "ar") {
                (requireActivity() as com.a2a.bsombanking.base.LocalizedActivity<*>).changeLanguage("ar")
            }
        }

        binding.secondarySwitch.setOnClick {
            if (Locale.getDefault().language != "en") {
                (requireActivity() as com.a2a.bsombanking.base.LocalizedActivity<*>).changeLanguage("en")
            }
        }

    }

}
