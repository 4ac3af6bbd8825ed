/*
 * Splash screen that loads the server configuration on start, then steps through certificate
 * pinning, lookup, an app-version check and a delayed navigation. onViewCreated attaches observers
 * for the lookup, configuration and pinning results before requesting the configuration.
 * NetworkResultHandler saves the configuration to SessionStore and triggers pinning, taking an OTP
 * detour when one is required. checkAppVersion reads the saved configuration, so it must run after
 * that save, and it ends either in an update dialog or in navigateToNext.
 */
package com.a2a.bsombanking.splash.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapters.ComponentCallback
import app.dispatch2.CallbackDispatcher
import app.dispatch2.DispatchClickListener
import app.session.SessionStore
import app.splash.ActionRunnable
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.PlaceholderBinding as FragmentSplashBinding
import com.a2a.bsombanking.splash.viewmodel.SplashViewModel
import com.a2a.datasource.lookup.model.UpdateType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    /**
     * Read by NetworkResultHandler and OtpSuccessHandler to request certificate pinning.
     */
    val viewModel by viewModels<SplashViewModel>()
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException; permission results are passed to ComponentCallback.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            { ComponentCallback(this).onActivityResult(it) },
        )

        // Lookup
        viewModel.lookupResult.observe(
            viewLifecycleOwner,
            CallbackDispatcher(this, 8),
        )
        // Each configuration result goes through NetworkResultHandler; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.configurationResult.observe(viewLifecycleOwner, NetworkResultHandler(this)::invoke)
        viewModel.pinningResult.observe(
            viewLifecycleOwner,
            AccountDetailsCallback(this, 7),
        )

        // Called only after all observers are attached, so the resulting configuration, pinning
        // and lookup updates have a receiver.
        viewModel.getConfiguration()
    }

    fun navigateToNext() {
        // Posting on the main looper keeps the delayed action on the UI thread; ActionRunnable
        // with code 2 runs after 1000 ms.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(ActionRunnable(this, 2), 1000)
    }

    fun showDeviceNotSupportedDialog() {
        // The launch runs in lifecycleScope, so it is cancelled if the fragment's lifecycle ends
        // first; dismissing the dialog closes the activity.
        lifecycleScope.launch {
            val message = getString(R.string.rooted_device_message)
            showErrorDialog(message) {
                requireActivity().finish()
            }
        }
    }

    /**
     * The configuration must already be in SessionStore; the fragment is used for strings and
     * dialogs.
     */
    fun checkAppVersion(fragment: SplashFragment) {
        val config = SessionStore.getConfiguration()
        val serverConfiguration = config.android
        // A missing version counts as 0.0, so it never exceeds the app version and no dialog is
        // shown.
        val version: Double = serverConfiguration?.version?.toDouble() ?: 0.0
        // This parses to 1.4. For example, a server version of 1.5 is greater and selects a
        // dialog, while 1.4 or 1.3 goes straight to navigateToNext.
        val appVersion = "1.4".toDoubleOrNull() ?: 1.0
        if (version > appVersion) {
            val messageType: UpdateType? = serverConfiguration?.updateType
            val title = fragment.getString(R.string.hold_on)
            val message = fragment.getString(R.string.update_message)
            // A null or unlisted update type falls through to navigateToNext, even when the server
            // version is newer.
            when (messageType) {
                UpdateType.FORCE -> {
                    fragment.showDialog(
                        R.drawable.ic_app_icon,
                        title,
                        message,
                        fragment.getString(R.string.update_message),
                        "",
                        listener = DispatchClickListener(fragment, serverConfiguration, 1)
                    )

                    // Returning here leaves navigation to the dialog, so a forced update has no
                    // path onward except through its listener.
                    return
                }

                UpdateType.OPTIONAL -> {
                    // Skip calls navigateToNext through NavigateToNextAction, while confirm opens
                    // the app URL through ShowMessageClickListener.
                    fragment.showDialog(
                        message = title,
                        confirm = fragment.getString(R.string.update_message),
                        cancel = fragment.getString(R.string.skip),
                        listener = ShowMessageClickListener(
                            fragment,
                            serverConfiguration
                        ),
                        onCancel = NavigateToNextAction(fragment)
                    )

                    return
                }

                else -> {
                }
            }

        }
        fragment.navigateToNext()
    }
}
