/*
 * Inflates its view through the generated base class and, once the view exists, sends each login
 * result from a fragment-scoped view model to a LoginResultCallback built from this fragment and
 * the code 13.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import app.databinding.ScrollListBindingImpl as FragmentProfileSettingsBinding
import com.a2a.bsombanking.tabs.menu.profilesettings.adapter.ProfileSectionAdapter
import app.help.HelpViewModel

class ProfileSettingsFragment :
    Hilt_ProfileSettingsFragment<FragmentProfileSettingsBinding>(FragmentProfileSettingsBinding::inflate) {
    private val viewModel: HelpViewModel by viewModels()

    lateinit var profileAdapter: ProfileSectionAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.loginResult.observe(viewLifecycleOwner, LoginResultCallback(this, 13))


    }


}
