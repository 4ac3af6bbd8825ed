/*
 * Builds the home dashboard: onViewCreated adjusts padding, connects view-model results and click
 * handlers, fills the profile header from SessionStore, registers back handling and may show a
 * one-time notice. The fragment-scoped view model is shared with HomeOptionsClickListener, which
 * calls its logout; relaunchMainActivity ends the session and restarts MainActivity.
 */
package com.a2a.bsombanking.tabs.home.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dispatch2.CallbackDispatcher as SectionClickCallback
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.activity.MainActivity
import com.a2a.bsombanking.authentication.login.ui.FragmentLambda
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.ThemeIconBinding as FragmentHomeBinding
import com.a2a.bsombanking.splash.ui.SplashClickListener
import com.a2a.bsombanking.tabs.home.adapter.SectionAdapter
import com.a2a.bsombanking.tabs.home.viewmodel.HomeViewModel
import com.a2a.core.extenstion.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.picker.CallbackDispatcher
import app.picker.setupRecyclerViewDefaults
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat as DrawableHelper
import app.session.SessionStore

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes.
     */
    val viewModelDelegate: HomeViewModel by viewModels()
    lateinit var sectionAdapter: SectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Android 15+ only: add 26dp of top padding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // API 35
            // Converts 26dp to pixels with the system density and truncates; at density 2.75 that
            // is 71.5, giving 71px. Only the top padding is replaced.
            val px = (26 * Resources.getSystem().displayMetrics.density).toInt()
            binding.constraintLayout.setPadding(
                binding.constraintLayout.paddingLeft,
                px,
                binding.constraintLayout.paddingRight,
                binding.constraintLayout.paddingBottom
            )
        }

        // Registered before loadAccounts and bound to the view lifecycle, so results stop arriving
        // once the view is destroyed.
        viewModelDelegate.accountsResult.observe(viewLifecycleOwner, LoginResultCallback(this, 7))
        viewModelDelegate.loadAccounts()

        viewModelDelegate.logoutResult.observe(viewLifecycleOwner, AccountDetailsCallback(this, 9))
        binding.ivSideMenu.setOnClick(FragmentActionLambda<Any?>(this, 5)::invoke)
        binding.ivProfile.setOnClick(CallbackDispatcher<Any?>(this, 6)::invoke)
        // Must be assigned here before setupRecyclerViewDefaults uses it; reading it earlier
        // throws because it is lateinit.
        sectionAdapter = SectionAdapter(SectionClickCallback<Any?>(this, 9)::invoke)

        binding.rvDashboard.setupRecyclerViewDefaults(sectionAdapter)

        val profile = SessionStore.getCustProfile()
        binding.emailText.setText(profile.toString())
        // Loads the profile image, caching it on disk, and shows the default avatar from
        // SessionStore until it arrives.
        Glide.with(binding.root)
            .load(profile.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(DrawableHelper.getDrawable(requireContext(), SessionStore.getDefaultAvatarRes()))
            .into(binding.ivProfile)

        // Bound to the view lifecycle, so the callback goes away with the view; with no activity,
        // nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this)
        )
        binding.ivStatus.setOnClick(FragmentLambda<Any?>(this, 6)::invoke)
        // A null value counts as false; the flag is cleared before the dialog opens so it won't
        // trigger again on the next onViewCreated.
        if (SessionStore.pendingNotice.value == true) {
            SessionStore.pendingNotice.clear()
            showDialog(
                iconId = 2131231217,
                title = getString(2132017204),
                message = getString(2132018173),
                confirm = getString(2132018175),
                cancel = getString(2132018354),
                listener = SplashClickListener(this, 1)
            )
        }

    }

    companion object {
        // Ends the session, starts MainActivity again and closes the current activity
        fun relaunchMainActivity(fragment: HomeFragment) {
            // The session is marked logged out first; finishing the current activity keeps Back
            // from returning to it.
            SessionStore.setLoggedIn(false)
            val intent = Intent(fragment.requireActivity(), MainActivity::class.java)
            fragment.startActivity(intent)
            fragment.requireActivity().finish()
        }
    }
}
