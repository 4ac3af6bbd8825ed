/*
 * Shows the customer's avatar and wires up the profile screen. It sets up the options menu, draws
 * the avatar from the view model's email value with Glide, and observes the image-upload and
 * profile-update results. Tapping the avatar goes to a click listener that receives this fragment.
 * The handler classes in this package reach back into it through viewModel and loadAvatar.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui

import androidx.core.content.ContextCompat as DrawableLoader
import android.os.Bundle
import android.view.View
import app.binding.ids.ShareCheckBoxAction
import app.dispatch2.CallbackDispatcher as FragmentResultCallback
import app.picker.CallbackDispatcher as FragmentActionHandler
import app.session.SessionStore
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.CustomerDetailsBinding as FragmentProfileBinding
import com.a2a.bsombanking.tabs.home.ui.HomeOptionsClickListener
import com.a2a.bsombanking.tabs.menu.profile.viewmodel.ProfileViewModel
import com.a2a.core.extenstion.setupMenu
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {

    val viewModel: ProfileViewModel by viewModels()

    fun loadAvatar() {
        // The session's default avatar is the placeholder shown while email's image loads.
        val placeholderRes = SessionStore.getDefaultAvatarRes()
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so reloads
        // after an update can come from the cache.
        Glide.with(binding.imageView)
            .load(viewModel.email.value)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(DrawableLoader.getDrawable(requireContext(), placeholderRes))
            .into(binding.imageView)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu(
            2131689475,
            { ShareCheckBoxAction(5)(it) },
            { FragmentActionHandler<Any?>(this, 11)(it) as Boolean? },
        )
        // This runs before the observers are registered and draws whatever email holds when the
        // view is created.
        loadAvatar()
        // viewLifecycleOwner removes these observers when the view is destroyed, so each new
        // onViewCreated registers them again without leaving duplicates.
        viewModel.imageResult.observe(viewLifecycleOwner, FunctionObserver(LoginResultCallback(this,12)))
        viewModel.updateResult.observe(viewLifecycleOwner, FunctionObserver({ FragmentResultCallback<Any?>(this, 16)(it) }))

        binding.imageView.setOnClickListener(HomeOptionsClickListener(this,3))
    }
}
