/*
 * Builds the menu screen: a list of AccountTypeFilters entries, header buttons and the customer's
 * avatar, and ends the session on logout. onViewCreated reads the isOutsideMenu argument and uses
 * it to choose the action bar, the header state and the items. The items are either the
 * outside-menu set or the user's saved order of ids, falling back to the defaults. Clicks and the
 * view model's logoutState go to callback objects that hold this fragment and an action number.
 */
package com.a2a.bsombanking.tabs.menu.main.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.activity.MainActivity
import com.a2a.bsombanking.tabs.menu.main.adapter.MenuAdapter
import com.a2a.bsombanking.tabs.menu.main.viewmodel.MenuViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.login.model.CustProfile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.core.content.ContextCompat as Preconditions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginDetailsHeaderBinding as FragmentMenuBinding
import app.dispatch2.ActionCallback
import filters.AccountTypeFilters
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import app.picker.CallbackDispatcher
import app.picker.setupRecyclerViewDefaults
import app.session2.Factory as PreferencesProvider
import app.session.SessionStore

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<FragmentMenuBinding>(FragmentMenuBinding::inflate) {

    internal val viewModel: MenuViewModel by viewModels()
    lateinit var menuAdapter: MenuAdapter
    /**
     * Set in onViewCreated; when true it hides the action bar, expands the header and shows the
     * outside-menu items instead of saved ones.
     */
    private var isOutsideMenu: Boolean = false
    @Inject lateinit var prefs: PreferencesProvider

    /**
     * Parses the stored menu preference as a JSON array of ids, so "[3,1]" gives [3, 1]. When
     * nothing is stored, no parse is tried and the list is empty.
     */
    private fun loadSavedMenuIds(): List<Int> {
        return if (prefs.getMenuItems().isNotEmpty()) {
            Gson().fromJson(prefs.getMenuItems(), object : TypeToken<List<Int>>() {}.type)
        } else emptyList()
    }

    /**
     * The clicked view is ignored; navigateUp returns to the previous destination.
     */
    private fun closeFragment(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 35 on, the subtitle's top padding becomes 26dp in pixels. For example, 26 ×
        // density 2.75 = 71.5, which toInt truncates to 71.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val topHeight = (26 * Resources.getSystem().displayMetrics.density)
            binding.subtitleText.setPadding(
                binding.subtitleText.paddingLeft,
                topHeight.toInt(),
                binding.subtitleText.paddingRight,
                binding.subtitleText.paddingBottom
            )
        }


        // Precondition: callers must pass this argument, since casting a missing value to non-null
        // Boolean throws.
        isOutsideMenu = arguments?.get("isOutsideMenu") as Boolean
        if (isOutsideMenu)
            (activity as CompatActivity?)?.supportActionBar?.hide()


        binding.setExpanded(isOutsideMenu)

        menuAdapter = MenuAdapter()
        val items = if (isOutsideMenu)
            AccountTypeFilters.outsideMenuItems
        else {
            // Saved ids map back to default items in saved order, so ids [3, 1] give the items
            // with id 3 then id 1. An id not found in defaultItems makes !! throw.
            if (loadSavedMenuIds().isEmpty())
                AccountTypeFilters.defaultItems
            else loadSavedMenuIds().map { id ->
                AccountTypeFilters.defaultItems.associateBy { it.id }[id]!!
            }
        }
        menuAdapter.assignItems(items)

        // Row clicks go to an ActionCallback bound to this fragment with action number 15.
        setupRecyclerViewDefaults(2, menuAdapter, binding.itemList, ActionCallback(this, 15))

        binding.primaryImage.setOnClick(::closeFragment)

        binding.secondaryImage.setOnClick(AccountDetailsCallback(this, 10))

        binding.avatarImage.setOnClick(CallbackDispatcher(this, 9))

        // Glide loads the stored profile's image and shows the default avatar until it arrives.
        val profile = SessionStore.getCustProfile()
        Glide.with(binding.root)
            .load(profile.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(Preconditions.getDrawable(requireContext(), SessionStore.getDefaultAvatarRes()))
            .into(binding.avatarImage)

        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        viewModel.logoutState.observe(viewLifecycleOwner, FragmentActionLambda(this, 10))
    }

    companion object {
        /**
         * Marks the session logged out and stores an empty CustProfile. It then starts
         * MainActivity and finishes the current activity.
         */
        fun logout(fragment: MenuFragment) {
            SessionStore.setLoggedIn(false)
            SessionStore.setCustProfile(CustProfile())

            fragment.startActivity(Intent(fragment.requireActivity(), MainActivity::class.java))
            fragment.requireActivity().finish()
        }
    }
}
