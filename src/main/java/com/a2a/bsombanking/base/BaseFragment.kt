/*
 * Base class for data-bound screens. The constructor's inflate function builds the binding in
 * onCreateView. Dialogs, progress, OTP and no-internet screens are shown by navigating to
 * destinations. Each dialog receives the shared communicationListener, which keeps the message it
 * is given and calls whatever listener the latest dialog helper stored. handleResponse routes an
 * ApiResult to mapError, showProgress or the caller's callback, passing through the OTP screen
 * when the success asks for it. Only while resumed, a connectivity receiver is registered and this
 * fragment observes NetworkReceiver's observable.
 */
package com.a2a.bsombanking.base

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope
import com.a2a.bsombanking.R
import com.a2a.core.callBacks.CommunicationListener
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateAction
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiResult.Failure
import com.a2a.datasource.network.ApiResult.Loading
import com.a2a.datasource.network.ApiResult.Success
import com.a2a.datasource.network.safeApi.ErrorCode
import com.google.gson.Gson
import connectivity.InternetListener
import connectivity.InternetObservable
import connectivity.NetworkReceiver
import app.navigation.args.ActionToDialog
import app.navigation.args.ActionToError
import app.navigation.args.ActionToSuccess
import app.authentication.requests.LoginResponseData
import app.model.AbstractParcelable
import java.util.Observable
import java.util.Observer

abstract class BaseFragment<VB : ViewDataBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : Fragment(),
    Observer {
    /**
     * Set in onCreateView; binding throws if read before then.
     */
    private lateinit var _binding: VB
    /**
     * Records that this fragment pushed the progress destination, so showProgress neither pushes
     * it twice nor pops when nothing was pushed.
     */
    private var progressIsShow: Boolean = false
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    private var internetListener: InternetListener? = null

    /**
     * Holds the last message from a dialog's onExecute or from a handled success, for subclasses
     * to read afterwards.
     */
    var successMessage = ""

    /**
     * Shared by showDialog, showErrorDialog and showSuccessDialog; each call overwrites it, so
     * only the latest dialog's handler is reached.
     */
    var listener: View.OnClickListener? = null

    /**
     * Passed as a navigation argument to every dialog destination; on confirm it stores the
     * message, then calls the current listener with a null view.
     */
    private val communicationListener =
        object : AbstractParcelable(),
            CommunicationListener {
            override fun onExecute(successMessage: String) {
                this@BaseFragment.successMessage = successMessage
                listener?.onClick(null)
            }
        }

    /**
     * initialize Broadcast Receiver
     */
    private fun initReceiver() {
        broadcastReceiver = NetworkReceiver()
    }

    val binding: VB
        get() = _binding

    fun setInternetListener(internetListener: InternetListener) {
        // The listener is not stored.
    }

    fun showDialog(
        iconId: Int = R.drawable.ic_success,
        title: String = getString(R.string.success),
        message: String,
        confirm: String = getString(R.string.confirm),
        cancel: String = getString(R.string.cancel),
        onCancel: (() -> Unit)? = null,
        listener: View.OnClickListener? = null
    ) {
        // Stored before navigating so the confirm click reaches it; the cancel button goes to
        // onCancel through its own listener instead.
        this.listener = listener
        navigate(
            ActionToDialog(
                communicationListener,
                object : CommunicationListener {
                    override fun onExecute(successMessage: String) {
                        onCancel?.invoke()
                    }
                },
                iconId,
                title,
                message,
                confirm,
                cancel
            )
        )
    }

    fun showErrorDialog(message: String, confirm: String = getString(R.string.ok), listener: View.OnClickListener?) {
        this.listener = listener
        navigate(ActionToError(communicationListener, message, confirm))
    }

    /**
     * Four cases: show while hidden pushes and marks; show while shown does nothing; hide while
     * shown pops and clears; hide while hidden matches no branch and does nothing. Loading(true)
     * twice then Loading(false) pushes once and pops once.
     */
    fun showProgress(isShow: Boolean) {
        when {
            isShow && !progressIsShow -> {
                // At once, not when resumed: a hide that comes before the screen is resumed (its enter animation
                // still running) then pops this progress, not the screen.
                NavHostFragment.findNavController(this).navigate(R.id.fragment_progress)
                progressIsShow = true
            }
            isShow -> {

            }
            progressIsShow && progressIsShow -> {
                // Pops the top back-stack entry, which is the progress destination only if nothing
                // else was pushed after it.
                NavHostFragment.findNavController(this).popBackStack()
                progressIsShow = false
            }
        }
    }

    fun showSuccessDialog(
        message: String = "",
        confirm: String = getString(R.string.ok),
        iconId: Int = -1,
        listener: View.OnClickListener? = null
    ) {
        this.listener = listener
        navigate(ActionToSuccess(communicationListener, message, confirm, iconId))
    }

    /**
     * Round-trips o through JSON as LoginResponseData and then into type, so only fields
     * LoginResponseData has carry over.
     */
    private fun <DATA, TYPE> getResponse(o: DATA, type: Class<TYPE>): TYPE {
        val item: String = Gson().toJson(o)
        val loginResponse: LoginResponseData? =
            Gson().fromJson(item, LoginResponseData::class.java)
        val response: String = Gson().toJson(loginResponse)
        return Gson().fromJson(response, type)
    }

    /**
     * Dispatches [resource] to the failure, loading or success handling.
     */
    fun <T> handleResponse(
        resource: ApiResult<out T>,
        suppressProgress: Boolean = false,
        onFailure: (Failure<*>) -> Unit = {},
        onMapErrorClick: (Failure<*>, Any?) -> Unit = { _, _ -> },
        onResponse: (Success<out T>) -> Unit
    ) {
        when (resource) {
            is Failure<*> -> {
                // onFailure runs before any dialog is shown; onMapErrorClick runs later, only when
                // the error dialog's button is clicked, and receives the error code's value.
                onFailure(resource)
                mapError(resource, View.OnClickListener {
                    onMapErrorClick(resource, resource.errorCode.value)
                })
            }
            is Loading -> {
                if (suppressProgress.not()) {
                    // With suppressProgress true, the progress screen is left for the caller to
                    // manage.
                    showProgress(resource.isLoading)
                }
            }
            is Success -> {
                if (resource.isOtpNeeded) {
                    // onResponse is deferred until the OTP screen returns action 0 with a
                    // response. The JSON is parsed into the original value's class; a null value
                    // forwards the original Success unchanged.
                    handleOtp { otp ->
                        successMessage = otp.responseMessage
                        // The answer to the request sent again with its OTP comes as JSON text, as
                        // the other OTP handlers read it.
                        val value = resource.value
                        onResponse(if (value == null) resource else Success(Gson().fromJson(otp.jsonBody, value.javaClass), otp.responseMessage))
                    }
                } else {
                    successMessage = resource.successMessage
                    onResponse(resource)
                }
            }
        }
    }

    fun mapError(error: Failure<*>, listener: View.OnClickListener? = null) {
        // NO_INTERNET opens the no-internet screen. GENERIC uses the message, or a fallback string
        // when it is empty. SESSION_TIME_OUT and INVALID_PIN show the message as is. Any other
        // code shows nothing, though onFailure has already run.
        when (error.errorCode) {
            ErrorCode.NO_INTERNET -> showNoInternetConnection()
            ErrorCode.GENERIC -> {
                val message =
                    error.errorMessage.ifEmpty { getString(R.string.someting_wrong) }
                showErrorDialog(
                    message,
                    getString(R.string.close),
                    listener
                )
            }
            ErrorCode.SESSION_TIME_OUT, ErrorCode.INVALID_PIN -> {
                showErrorDialog(
                    error.errorMessage,
                    getString(R.string.close),
                    listener
                )
            }
            else -> {}
        }
    }

    private fun showNoInternetConnection() {
        val bundle = Bundle()
        NavHostFragment.findNavController(this).navigate(R.id.no_internet_fragment, bundle)
    }

    fun handleOtp(onSuccess: (OtpResponse) -> Any?) {
        // The listener is registered under key "OtpFragment" after navigating; a later call
        // replaces the earlier listener for that key. Kind 0 routes the result to
        // handleOtpResponse.
        navigate(ActionOnlyNavDirections(R.id.action_to_otp))
        setFragmentResultListener("OtpFragment", FragmentResultAdapter(onSuccess, 0))
    }

    /**
     * Override to initialize Broadcast Receiver.
     *
     * @param [Bundle]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initReceiver()
    }

    /**
     * Overridden to dynamiclly inflate the layout.
     *
     * @param [LayoutInflater] [ViewGroup] [Bundle]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * Overridden to un-register the receivers and listeners.
     */
    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so the receiver and observer exist only while the fragment is resumed.
        unRegisterNetworkBroadcastReceiver()
        NetworkReceiver.getObservable()?.deleteObserver(this)
    }

    /**
     * Receivers and listeners to be resumed
     */
    override fun onResume() {
        super.onResume()
        registerNetworkBroadcastReceiver()
        NetworkReceiver.getObservable()?.addObserver(this)
    }

    /**
     * register the receiver
     */
    private fun registerNetworkBroadcastReceiver() {
        context?.registerReceiver(
            broadcastReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    /**
     * un-register the receiver
     */
    private fun unRegisterNetworkBroadcastReceiver() {
        // Depends on onResume having registered the receiver; unregistering one that is not
        // registered throws IllegalArgumentException.
        context?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Handles updates from [InternetObservable].
     *
     * @param [Observable] [Any]
     */
    override fun update(observable: Observable?, o: Any?) {
        when (observable) {
            is InternetObservable -> try {
                NetworkReceiver.getObservable()
            } catch (ex: Exception) {

            }
        }
    }

    companion object {
        fun handleOtpResponse(onSuccess: (OtpResponse) -> Unit, requestKey: String, bundle: Bundle) {
            // getInt returns 0 when "ACTION" is absent, so a bundle without it counts as success.
            // onSuccess runs only for action 0 with a non-null "RESPONSE".
            val action = bundle.getInt("ACTION")

            when (action) {
                0 -> {
                    bundle.getParcelable<OtpResponse>("RESPONSE")?.let {
                        onSuccess(it)
                    }
                }
            }
        }
    }
}
