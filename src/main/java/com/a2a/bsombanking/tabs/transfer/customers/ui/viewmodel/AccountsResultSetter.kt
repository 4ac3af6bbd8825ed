/*
 * Forwards each emitted beneficiaries result into the wrapped LiveData, so observers see results
 * in emission order.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class AccountsResultSetter(val liveData: MutableLiveData<ApiResult<BeneficiariesResponse>>) :
    FlowCollector<ApiResult<BeneficiariesResponse>> {

    override suspend fun emit(value: ApiResult<BeneficiariesResponse>) {
        // Assigning value directly requires the flow to be collected on the main thread.
        liveData.value = value
    }
}
