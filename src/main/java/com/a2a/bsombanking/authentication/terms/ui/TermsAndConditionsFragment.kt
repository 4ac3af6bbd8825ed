/*
 * Shows the terms text rendered from HTML and adjusts the screen to whether it was opened during
 * first login or from the menus. The navigation args set the checked state, whether the action
 * bar's home button shows, and the toolbar title. The text comes from the lookup of a
 * HandleViewModel scoped to this fragment.
 */
package com.a2a.bsombanking.authentication.terms.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.activity.MainActivity
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.CheckableFormBinding as FragmentTermsAndConditionsBinding
import com.a2a.core.extenstion.setOnClick
import app.binding.text.AppUtils.Companion.selectLocalized
import app.handle.HandleViewModel

class TermsAndConditionsFragment :
    BaseFragment<FragmentTermsAndConditionsBinding>(FragmentTermsAndConditionsBinding::inflate) {


    private val viewModel: HandleViewModel by viewModels()

    private val navArgs: TermsAndConditionsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On first login the binding starts checked; opened from the menus, it starts unchecked.
        binding.setChecked(navArgs.isFirstLogin)

        (requireActivity() as MainActivity).setActionBarHomeEnabled(!navArgs.isFirstLogin)

        (requireActivity() as MainActivity).setToolbarTitle(getString(navArgs.dataType.title))
        val content = viewModel.lookup
        // selectLocalized chooses between eValue and aValue; a null result leaves the label empty.
        val html = selectLocalized(content.eValue, content.aValue)
        binding.labelText.text = if (html != null) {
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24, so
            // older devices fall back to the deprecated single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }
        } else {
            // Setting null text clears any text the label held before.
            null
        }
        // On first login Continue goes on into the app (LoginResultCallback kind 1); from the menus it goes back.
        binding.confirmButton.setOnClick { if (navArgs.isFirstLogin) LoginResultCallback<Unit>(this, 1)(it) else findNavController().navigateUp() }
    }
}
