package com.a2a.bsombanking.tabs.menu.profile.ui

import resources.DrawableLoader
import android.os.Bundle
import android.view.View
import app.binding.ids.ShareCheckBoxAction
import callbacks.FragmentResultCallback
import handlers.FragmentActionHandler
import app.session.SessionStore
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.databinding.FragmentProfileBinding
import com.a2a.bsombanking.tabs.home.ui.HomeOptionsClickListener
import com.a2a.bsombanking.tabs.menu.profile.viewmodel.ProfileViewModel
import com.a2a.core.extenstion.setupMenu
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment :
    BaseFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {

    val viewModel: ProfileViewModel by viewModels()

    /**
     * The email field holds the avatar image source here, not an address; the session's default
     * avatar shows while it loads.
     */
    fun loadAvatar() {
        val placeholderRes = SessionStore.getDefaultAvatarRes()
        Glide.with(binding.profileView)
            .load(viewModel.email.value)
            .diskCacheStrategy(DiskCacheStrategy.a)
            .l(DrawableLoader.getDrawable(requireContext(), placeholderRes))
            .into(binding.imageView)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu(
            this,
            2131689475,
            ShareCheckBoxAction(5),
            FragmentActionHandler(this, 11),
        )
        // Loads once with whatever email holds when the view is created, before either result is
        // observed.
        loadAvatar()
        // Observers are tied to viewLifecycleOwner so callbacks stop when the view is destroyed,
        // even if the fragment survives.
        viewModel.imageResult.observe(viewLifecycleOwner, FunctionObserver(LoginResultCallback(this,12)))
        viewModel.updateResult.observe(viewLifecycleOwner, FunctionObserver(FragmentResultCallback(this, 16)))

        binding.imageView.setOnClickListener(HomeOptionsClickListener(this,3))
    }
}
