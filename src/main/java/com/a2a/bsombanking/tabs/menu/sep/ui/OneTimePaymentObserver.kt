/*
 * Reacts to values pushed into the one-time payment screen: kind 0 turns a billers result into an
 * OTP step, an error, a progress change or a filled category picker, and any other kind takes a
 * selected billing item and rebuilds the dynamic field list. Both branches write straight into the
 * fragment's binding, view model and adapter field, so these must exist before the observer fires.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import app.binding.ids.ShareCheckBoxAction
import billing.BillingItem
import com.a2a.bsombanking.tabs.menu.sep.adapter.DynamicFieldsAdapter
import com.a2a.datasource.network.ApiResult
import app.dispatch2.ActionCallback
import form.BillCategoryResponse as BillersPayload
import app.picker.setupRecyclerViewDefaults

// kind 0 handles the billers response, any other kind a selected service type
class OneTimePaymentObserver(
    private val fragment: OneTimePaymentFragment,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val result = p1 as ApiResult<BillersPayload>?
                when (result) {
                    is ApiResult.Success -> {
                        // When an OTP is required the categories are not shown here;
                        // OtpBillerHandler fills the picker once the OTP response arrives.
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(OtpBillerHandler(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            result.value?.categories?.let { items ->
                                fragment.binding.categoryInput.setItems(
                                    items, true,
                                    ActionCallback(fragment, 25)
                                )
                            }
                        }
                    }

                    is ApiResult.Failure<*> -> fragment.mapError(result, NetworkCancelClickListener(result))
                    is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                    // A null p1 casts to a null result and is ignored.
                    null -> {}
                }
            }

            else -> {
                val billingItem = p1 as BillingItem
                fragment.viewModel.enabled.value = false
                val items = billingItem.dynamicFields.billingNumber.fields
                val adapter = DynamicFieldsAdapter(OneTimePaymentCallback(fragment, 0))
                adapter.assignItems(items)
                fragment.dynamicFieldsAdapter = adapter
                setupRecyclerViewDefaults(
                    2,
                    fragment.dynamicFieldsAdapter,
                    fragment.binding.fieldsList,
                    ShareCheckBoxAction(3)
                )
                // Set true only when every field is valid: 2 valid of 3 items gives false, and an
                // empty list gives true because 0 equals 0.
                fragment.viewModel.loading.value = fragment.dynamicFieldsAdapter.items.filter {
                    it.isValid
                }.size == fragment.dynamicFieldsAdapter.items.size
            }
        }
        // Unit is returned for every kind to satisfy the (Any?) -> Any signature.
        return Unit
    }
}
