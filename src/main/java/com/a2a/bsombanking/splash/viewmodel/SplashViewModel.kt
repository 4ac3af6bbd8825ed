/*
 * Backs the splash screen with three independent jobs, each launched on a coroutine from
 * AppHelper's scope for this view model and published through LiveData that the screen observes.
 * The certificate check records its outcome in the shared NetworkClientConfig.isCheckedCertificate
 * flag before posting it to pinningResult. The two repository loads forward every emitted
 * ApiResult as it arrives.
 */
package com.a2a.bsombanking.splash.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.settings.model.ConfigurationResponse
import app.settings.model.LookupResponse
import app.util.AppHelper
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.lookup.repository.LookupRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.NetworkClientConfig
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class SplashViewModel(private val repository: LookupRepository) : BaseViewModel() {
    val lookupResult = MutableLiveData<ApiResult<LookupResponse>>()
    val pinningResult = MutableLiveData<Boolean>()
    val configurationResult = MutableLiveData<ApiResult<ConfigurationResponse>>()

    // Checks the server certificate against the shared client's pins, without following redirects.
    fun callCertificatePinner() {
        AppHelper.getViewModelCoroutineScope(this).launch(Dispatchers.IO) {
            try {
                // Building from the shared client keeps its certificate pinner and other settings.
                val client = NetworkClientConfig.getOkHttpClient().newBuilder().followRedirects(false).followSslRedirects(false).build()
                val request = Request.Builder().url("https://online.bank.example/").build()
                val call = client.newCall(request)
                val response = call.execute()
                response.handshake?.peerCertificates?.let {
                    // check throws SSLPeerUnverifiedException when no presented certificate
                    // matches a pin for the host, which lands in the first catch.
                    client.certificatePinner.check("bank.example", it)
                }
                response.close()
                NetworkClientConfig.isCheckedCertificate = true
            } catch (ex: SSLPeerUnverifiedException) {
                Log.d("SSL1", "setupRemoteConfig: ${ex.localizedMessage}")
                NetworkClientConfig.isCheckedCertificate = false
            } catch (ex: Exception) {
                Log.d("SSL2", "setupRemoteConfig: ${ex.localizedMessage}")
                NetworkClientConfig.isCheckedCertificate = false
            }
            // LiveData.value may only be set on the main thread, so the result is posted after
            // leaving the IO dispatcher.
            withContext(Dispatchers.Main) {
                pinningResult.value = NetworkClientConfig.isCheckedCertificate
            }
        }
    }

    fun getConfiguration() {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // Every call starts its own collector, and each emission replaces
            // configurationResult's value.
            repository.getConfiguration().collect {
                configurationResult.value = it
            }
        }
    }

    fun loadLookup(lat: String?, lng: String?) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // lat and lng are passed through unchanged and may be null.
            repository.getLookup(lat, lng).collect {
                lookupResult.value = it
            }
        }
    }
}
