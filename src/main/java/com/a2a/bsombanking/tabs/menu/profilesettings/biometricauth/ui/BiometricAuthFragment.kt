/*
 * Shows a switch for biometric login, starting from the stored preference, and sends each accepted
 * toggle to the view model. Turning the switch on first asks for confirmation in a dialog.
 * Confirming stores the choice in biometricEnabled and passes it to the view model, while
 * cancelling unchecks the switch again through DialogCallback. Results come back through
 * authResult, which is observed for the view's lifetime.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import app.databinding.SwitchBindingImpl as FragmentBiometricAuthBinding
import com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.viewmodel.BiometricAuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.session2.Factory

@AndroidEntryPoint
class BiometricAuthFragment : Hilt_BiometricAuthFragment<FragmentBiometricAuthBinding>(FragmentBiometricAuthBinding::inflate) {
    lateinit var prefs: app.session2.Factory

    @Inject
    lateinit var pref: Factory

    val viewModel: BiometricAuthViewModel by viewModels()

    var biometricEnabled: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The switch is set before its listener is attached, so this initial state does not
        // trigger an update.
        biometricEnabled = pref.isBiometricLoginEnabled()
        binding.switchView.isChecked = biometricEnabled

        // Handle switch toggle
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // If switch is on, show a dialog to confirm
                showDialog(
                    iconId = R.drawable.baseline_fingerprint_24,
                    title = getString(R.string.popup_info_title_finger_print),
                    message = getString(R.string.message_finger_print),
                    confirm = getString(R.string.yes_logout),
                    cancel = getString(R.string.no_),
                    onCancel = DialogCallback(this,0),
                    listener = View.OnClickListener {
                        // Only the confirm button stores the new value here; OtpResponseHandler
                        // later saves whatever this field holds.
                        biometricEnabled = isChecked
                        viewModel.updateBiometricAuth(isChecked)
                    }
                )
            } else {
                // Cancelling the dialog unchecks the switch, which fires this branch with
                // isChecked false. The stored flag is still false at that point, so no update is
                // sent.
                if (pref.isBiometricLoginEnabled()) {
                    // If switch was previously on but now turned off, update status to false
                    biometricEnabled = isChecked
                    viewModel.updateBiometricAuth(isChecked)
                }
            }
        }

        viewModel.authResult.observe(viewLifecycleOwner, AccountDetailsCallback(this,14))
    }
}
