/*
 * Writes each beneficiaries result the load flow emits into a shared LiveData, so that observers
 * see only the latest result.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadBeneficiariesCollector(val beneficiaries: MutableLiveData<ApiResult<BeneficiariesResponse>>) :
    FlowCollector<ApiResult<BeneficiariesResponse>> {
    override suspend fun emit(value: ApiResult<BeneficiariesResponse>) {
        // LiveData's value setter must run on the main thread, so the flow has to emit there.
        beneficiaries.value = value
    }

}
