/*
 * Callback for fragment results whose kind decides how target is read. Kind 0 treats target as an
 * OTP success function and hands the bundle to BaseFragment.handleOtpResponse. Any other kind
 * casts target to PurchasePaymentFragment and, for "scannerRequestKey", pushes the scanned text
 * into its view model. The casts are unchecked, so kind must match the target passed in.
 */
package com.a2a.bsombanking.base

import android.os.Bundle
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchasePaymentFragment
import com.a2a.datasource.authentication.otp.model.OtpResponse

class FragmentResultAdapter(val target: Any?, private val kind: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                BaseFragment.handleOtpResponse(target as (OtpResponse) -> Unit, requestKey, bundle)
            }
            else -> {
                // Throws ClassCastException if target is any other type.
                val target1 = target as PurchasePaymentFragment

                when (requestKey) {
                    "scannerRequestKey" -> {
                        val result = bundle.getString("scannerResultKey")
                        // setQrValue is called even when the bundle has no result;
                        // message is set again only when one is present.
                        target1.viewModel.setQrValue(result)
                        result?.let {
                            target1.viewModel.message.setValue(it)
                        }
                    }
                }
            }
        }
    }
}
