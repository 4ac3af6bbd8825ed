/*
 * Runs the four beneficiary actions of this screen. Add, delete and update each wrap an operation
 * id and a beneficiary in a request. They send it through repository.call with the same
 * "ManageBeneficiary" key and pass every emitted result to the caller's callback through a small
 * collector. Loading instead collects into the beneficiaries LiveData. Each action launches its
 * own coroutine and returns at once, so results arrive later.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.repository.BeneficiariesRepository
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.repository.BeneficiariesRepository.BeneficiaryOperation
import app.dispatch2.ActionCallback
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import dto.BeneficiaryRequest
import kotlinx.coroutines.launch
import app.util.AppHelper

class MangeBeneficiariesViewModel(val repository: BeneficiariesRepository) : BaseViewModel() {

    /**
     * Holds the latest load result. Only loadBeneficiaries writes it, so it stays empty until that
     * method runs.
     */
    val beneficiaries = MutableLiveData<ApiResult<BeneficiariesResponse>>()

    fun addBeneficiary(
        beneficiary: Beneficiary, onSuccess: LoginResultCallback<Unit>
    ) {

        AppHelper.getViewModelCoroutineScope(this).launch {
            val request = BeneficiaryRequest(
                BeneficiaryOperation.AddBeneficiaryOperation.getOperationId(), beneficiary
            )
            val response =
                repository.call<NoResponse>(
                    request,
                    "ManageBeneficiary"
                )
            // The callback fires once for each emitted result, failures included, because the
            // collector forwards every value.
            response.collect(AddBeneficiaryCollector(onSuccess))
        }
    }

    fun deleteBeneficiary(
        beneficiaryId: Int, onSuccess: AccountDetailsCallback<Unit>
    ) {

        AppHelper.getViewModelCoroutineScope(this).launch {
            val request = BeneficiaryRequest(
                BeneficiaryOperation.DeleteBeneficiaryOperation.getOperationId(),
                Beneficiary(beneficiaryId)
            )
            val response =
                repository.call<NoResponse>(
                    request,
                    "ManageBeneficiary"
                )
            response.collect(DeleteBeneficiaryCollector(onSuccess))
        }
    }

    fun updateBeneficiary(
        beneficiary: Beneficiary, onSuccess: ActionCallback<Unit>
    ) {

        // Follows the same path as addBeneficiary. Only the operation id and the collector differ.
        AppHelper.getViewModelCoroutineScope(this).launch {
            val request = BeneficiaryRequest(
                BeneficiaryOperation.UpdateBeneficiaryOperation.getOperationId(), beneficiary
            )
            val response =
                repository.call<NoResponse>(
                    request,
                    "ManageBeneficiary"
                )
            response.collect(UpdateBeneficiaryCollector(onSuccess))
        }
    }

    fun loadBeneficiaries() {

        AppHelper.getViewModelCoroutineScope(this).launch {
            // Uses the repository's own fetch rather than call, and each reload overwrites
            // beneficiaries.
            val response = repository.getBeneficiaries()
            response.collect(LoadBeneficiariesCollector(beneficiaries))
        }
    }
}
