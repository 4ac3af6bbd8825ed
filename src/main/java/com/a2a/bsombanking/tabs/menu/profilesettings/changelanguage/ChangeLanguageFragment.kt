package com.a2a.bsombanking.tabs.menu.profilesettings.changelanguage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.databinding.FragmentChangeLanguageBinding
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import app.help.HelpViewModel
import locale.LocaleHelper
import java.util.Locale

@AndroidEntryPoint
class ChangeLanguageFragment : BaseFragment<FragmentChangeLanguageBinding>(FragmentChangeLanguageBinding::inflate) {
    val viewModel by viewModels<HelpViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Language stored by the locale helper, defaulting to the device language
        val lang = LocaleHelper.getPreferences(
            requireContext()
        ).getString("Locale.Helper.Selected.Language", Locale.getDefault().language)

        // Any stored language other than "ar" shows English as selected, so exactly one switch
        // starts checked.
        binding.switchArabic.isChecked = lang == "ar"
        binding.switchEnglish.isChecked = lang != "ar"

        // Attached after the initial checked states are set, so restoring them does not call
        // setLocale.
        binding.switchEnglish.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                LocaleHelper.setLocale(requireContext(), "")
            }
        }

        binding.switchArabic.setOnClick {
            // Compares with the current default locale, not the stored preference, so setLocale is
            // skipped only when Arabic is already active.
            if (Locale.getDefault().language != "ar") {
                LocaleHelper.setLocale(requireContext(), "ar")
            }
        }

        binding.switchEnglish.setOnClick {
            if (Locale.getDefault().language != "en") {
                LocaleHelper.setLocale(requireContext(), "en")
            }
        }

    }

}
