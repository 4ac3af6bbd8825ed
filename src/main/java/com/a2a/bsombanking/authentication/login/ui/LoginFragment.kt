/*
 * Runs the login screen: a password login or a successful biometric prompt calls
 * LoginViewModel.makeLogin, and each ApiResult goes to a handler that shows errors, shows
 * progress, starts an OTP step or completes the login. A login completes through handleCache,
 * handleRememberMe and handleLogin in that order. handleLogin reads the profile that handleCache
 * just stored, and handleRememberMe then overwrites the user id that handleCache wrote to prefs.
 * When OTP is needed, a callback parses the OTP reply into LoginResponseData and runs the same
 * three steps. onViewCreated wires the click listeners, restores a remembered user id and sets the
 * top padding.
 */
package com.a2a.bsombanking.authentication.login.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.a2a.bsombanking.R
import com.a2a.bsombanking.authentication.login.viewmodel.LoginViewModel
import com.a2a.bsombanking.base.LocalizedActivity as BaseActivity
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.EditFormScrollBinding as FragmentLoginBinding
import com.a2a.bsombanking.scancard.model.FragmentDirectionEnum
import com.a2a.bsombanking.utilities.enums.DataType
import com.a2a.core.callBacks.CommunicationListener
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateAction
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.setVisible
import com.a2a.core.utilities.auth.BiometricAthListener
import com.a2a.core.utilities.auth.BiometricPromptUtility
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.args.ActionToFingerPrint
import app.navigation.args.ActionToForgotPasswordCheckInfo
import java.util.Locale
import javax.inject.Inject
import android.preference.PreferenceManager as LocalePreferences
import app.authentication.requests.LoginResponseData
import app.model.AbstractParcelable
import app.session2.Factory as Session
import app.session.SessionStore

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(
    FragmentLoginBinding::inflate
), BiometricAthListener {

    /**
     * Injected store for the user id, the remember-me flag and the biometric-login flag, which
     * this screen both reads and writes.
     */
    @Inject
    lateinit var prefs: Session
    private val viewModel: LoginViewModel by viewModels()
    /**
     * The listener extends AbstractParcelable so it can travel as a navigation argument. When the
     * card check of forgot-password succeeds, it opens the new-password screen.
     */
    private val forgotPasswordListener: CommunicationListener = object :
        AbstractParcelable(),
        CommunicationListener {
        override fun onExecute(successMessage: String) {
            navigate(ActionOnlyNavDirections(R.id.action_login_to_forgotPassword))
        }
    }

    private fun applyVersionSpecificPadding() {
        // Converts 26 dp to pixels with the system density and truncates the result, so a density
        // of 2.75 gives 71.5 and then 71. Only the top padding changes, and only on API 35 and
        // above.
        val scale = (26 * Resources.getSystem().displayMetrics.density).toInt()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.rootLayout.setPadding(
                binding.rootLayout.paddingLeft,
                scale,
                binding.rootLayout.paddingRight,
                binding.rootLayout.paddingBottom
            )
        }
    }

    /**
     * The default argument re-saves the login response already in SessionStore. The profile's user
     * id goes to prefs here, but handleRememberMe replaces it right after in every completed
     * login.
     */
    internal fun handleCache(loginResponse: LoginResponseData = SessionStore.getLoginResponse()) {
        SessionStore.setLoggedIn(true)
        SessionStore.setLoginResponse(loginResponse)
        SessionStore.setCustProfile(loginResponse.custProfile)
        prefs.setUserId(loginResponse.custProfile.userId)
    }

    internal fun handleLogin() {

        // Terms come first, so a profile with both flags set sees the terms screen; the
        // password-change screen shows only when terms are not pending.
        if (SessionStore.getCustProfile().shouldShowTermsAndConditions) {
            navigate(ToTermsAndConditionsFragmentAction(DataType.TERMS_AND_CONDITION))
        } else if (SessionStore.getCustProfile().shouldChangePassword) {
            navigate(ActionOnlyNavDirections(R.id.action_auth_to_resetPassword))
        } else {
            navigateAction(R.id.action_startingLogin_to_auth, null)
        }
    }

    override fun onExecute(result: Int) {
        // Any result other than SUCCESS is ignored. On success the login uses the user id stored
        // in prefs and passes no password.
        if (result == BiometricPromptUtility.SUCCESS) {
            viewModel.makeLogin(userId = prefs.getUserId(), loginWithBiometrics = true) { loginResult ->
                onExecuteResult(this, loginResult)
            }
        }
    }

    internal fun handleRememberMe() {
        // The chosen branch sets the remember-me flag as a side effect and then yields the id to
        // store. If the box is checked, that is the typed id; otherwise the stored id is cleared.
        prefs.setUserId(
            if (binding.agreeCheck.isChecked) {
                prefs.setRememberMeEnabled(true)
                binding.amountEdit.editText.getTrimmedText()
            } else {
                prefs.setRememberMeEnabled(false)
                ""
            }
        )
    }

    private fun initListeners() {
        onClickLogin()
        onClickForgotPassword()
        onClickChangeLanguage()
        // Besides setting the click handler, this also shows or hides the fingerprint icon at
        // once.
        onClickFingerPrint()
        onClickSideMenu()
    }

    private fun onClickChangeLanguage() {
        binding.titleText.setOnClick {
            val context = requireContext()
            // The device language is the fallback when no selection is stored. Any value other
            // than "en", such as a French device with nothing stored, leads to a switch to
            // English.
            val language = Locale.getDefault().language
            // Toggles between English and Arabic based on the stored selection
            val isEnglish = LocalePreferences.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", language) == "en"
            // The host activity must be a LocalizedActivity for this cast to succeed.
            val activity = activity as BaseActivity<*>
            if (isEnglish) {
                activity.changeLanguage("ar")
            } else {
                activity.changeLanguage("en")
            }
        }
    }

    private fun onClickFingerPrint() {
        binding.iconEnd.setVisible(prefs.isBiometricLoginEnabled())
        binding.iconEnd.setOnClick {
            // On API 28 and above the system prompt is shown and its result comes back to
            // onExecute. Older versions navigate to a separate fingerprint screen and pass this
            // fragment along.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                BiometricPromptUtility.instance.prepare(
                    context = this,
                    biometricAthListener = this,
                    title = getString(R.string.str_sign_in_to_account),
                    cancelButtonText = getString(R.string.msg_scan_to_login)
                )
            } else {
                val destination =
                    findNavController().currentDestination

                val directions = ActionToFingerPrint(this)
                // The navigation runs only when the current destination owns the fingerprint action.
                if (destination != null && destination.getAction(directions.actionId) != null) {
                    findNavController().navigate(directions)
                }
            }
        }
    }

    private fun onClickForgotPassword() {
        binding.subtitleText.setOnClick {
            // The parcelable listener goes with the navigation so the check-info screen can call
            // it back on success.
            navigate(
                ActionToForgotPasswordCheckInfo(
                    forgotPasswordListener,
                    FragmentDirectionEnum.FORGOT_PASSWORD
                )
            )
        }
    }

    private fun onClickSideMenu() {
        binding.iconStart.setOnClick {
            navigateAction(
                R.id.action_login_to_sideMenu,
                bundleOf(
                    IS_OUTSIDE_MENU to true
                )
            )
        }
    }

    private fun onClickLogin() {
        binding.submitButton.setOnClick {
            // Resets the stored session token before each attempt, so no earlier token remains
            // when the new request is made.
            SessionStore.setSessionToken("")

            viewModel.makeLogin(
                userId = binding.amountEdit.editText.getTrimmedText(),
                password = binding.nameEdit.editText.getTrimmedText()
            ) { loginResult ->
                onLoginResult(loginResult)
            }
        }
    }

    /** The answer to a password login: error, progress, OTP step, or the session and the next screen. */
    internal fun onLoginResult(loginResult: ApiResult<*>) {
        when (loginResult) {
            is ApiResult.Failure<*> -> {
                // The failure keeps its own click listener, which reads the error code when
                // tapped.
                mapError(loginResult, SignInErrorClickListener(loginResult))
            }
            is ApiResult.Loading -> showProgress(loginResult.isLoading)
            is ApiResult.Success<*> -> {
                // With OTP pending, nothing is cached yet; OtpVerifyCallback completes the login
                // after the code is verified.
                if (loginResult.isOtpNeeded) {
                    handleOtp(OtpVerifyCallback(this))
                } else {
                    successMessage = loginResult.successMessage
                    // The success value must be a LoginResponseData, or this cast throws.
                    handleCache(loginResult.value as LoginResponseData)
                    handleRememberMe()
                    handleLogin()
                }
            }
        }
    }

    private fun setupRememberMe() {
        // The checkbox and the id field are filled only when remember-me is on; otherwise both
        // keep their layout defaults.
        if (prefs.isRememberMeEnabled()) {
            binding.agreeCheck.isChecked = prefs.isRememberMeEnabled()
            binding.amountEdit.editText.setText(prefs.getUserId())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before the fields are restored, and setupRememberMe sets the field
        // values directly.
        initListeners()
        setupRememberMe()
        applyVersionSpecificPadding()
    }

    companion object {
        const val IS_OUTSIDE_MENU = "isOutsideMenu"

        /** The answer to a biometric login, handled as the password login's is. */
        @JvmStatic
        fun onExecuteResult(fragment: LoginFragment, loginResult: ApiResult<*>): Any {
            when (loginResult) {
                is ApiResult.Failure<*> -> {
                    fragment.mapError(loginResult, LoginErrorClickListener(loginResult))
                }
                is ApiResult.Loading -> fragment.showProgress(loginResult.isLoading)
                is ApiResult.Success<*> -> {
                    if (loginResult.isOtpNeeded) {
                        fragment.handleOtp(OtpLoginCallback(fragment))
                    } else {
                        fragment.successMessage = loginResult.successMessage
                        fragment.handleCache(loginResult.value as LoginResponseData)
                        fragment.handleRememberMe()
                        fragment.handleLogin()
                    }
                }
            }
            return Unit
        }
    }

    /**
     * Completes a password login after OTP. The reply's JSON body is parsed by Gson into
     * LoginResponseData, and then the usual cache, remember-me and navigation steps run.
     */
    class OtpVerifyCallback(private val fragment: LoginFragment) : (OtpResponse) -> Unit {
        override fun invoke(otpResponse: OtpResponse) {
            val loginResponse =
                ApiResult.Success(
                    Gson().fromJson(
                        otpResponse.jsonBody,
                        LoginResponseData::class.java
                    ), otpResponse.responseMessage
                ).value
            fragment.handleCache(loginResponse)
            fragment.handleRememberMe()
            fragment.handleLogin()
        }
    }
    /**
     * The same OTP completion as OtpVerifyCallback, used on the biometric path.
     */
    class OtpLoginCallback(private val fragment: LoginFragment) : (OtpResponse) -> Unit {
        override fun invoke(otpResponse: OtpResponse) {
            val loginResponse =
                ApiResult.Success(
                    Gson().fromJson(
                        otpResponse.jsonBody,
                        LoginResponseData::class.java
                    ), otpResponse.responseMessage
                ).value
            fragment.handleCache(loginResponse)
            fragment.handleRememberMe()
            fragment.handleLogin()
        }
    }
    class LoginErrorClickListener(private val result: ApiResult<*>) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The cast needs the stored result to be a Failure, which holds for listeners built in
            // the failure branches.
            when ((result as ApiResult.Failure<*>).errorCode.value) {
                else -> {
                }
            }
        }
    }
    class SignInErrorClickListener(private val result: ApiResult<*>) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The same cast as in LoginErrorClickListener, for errors from a password login.
            when ((result as ApiResult.Failure<*>).errorCode.value) {
                else -> {
                }
            }
        }
    }
}
