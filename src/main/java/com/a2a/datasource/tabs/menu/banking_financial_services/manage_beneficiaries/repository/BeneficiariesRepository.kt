/*
 * Sends every beneficiary request as a BeneficiaryRequest whose operationId comes from the
 * BeneficiaryOperation objects. call picks the add, update or delete extension from that id and
 * uses the caller's srvID. getBeneficiaries always uses "ManageBeneficiary". Every method returns
 * a cold channelFlow.
 */
package com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.repository

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import dto.BeneficiaryRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * All beneficiary operations go to one service; the operation id in the request picks the one
 * the server runs. Nothing is sent until a returned flow is collected.
 */
class BeneficiariesRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    /**
     * These fixed ids go into the request body as they are: load 0, add 1, update 2, delete 3. A
     * private constructor keeps the set closed.
     */
    sealed class BeneficiaryOperation(private val operationId: Int) {
        fun getOperationId(): Int = operationId

        object LoadBeneficiariesOperation : BeneficiaryOperation(0)
        object AddBeneficiaryOperation : BeneficiaryOperation(1)
        object UpdateBeneficiaryOperation : BeneficiaryOperation(2)
        object DeleteBeneficiaryOperation : BeneficiaryOperation(3)
    }

    /**
     * Runs the add, update or delete that request names. T is the body type the caller reads.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(request: BeneficiaryRequest, serviceId: String): Flow<ApiResult<T>> =
        channelFlow<ApiResult<NoResponse>> {
            // Any id other than 1 or 2 falls to the delete branch, including 0. For example,
            // operationId 3 runs deleteBeneficiaryCall. The flow is built as ApiResult<NoResponse>
            // and handed back as the caller's T.
            when (request.operationId) {
                BeneficiaryOperation.AddBeneficiaryOperation.getOperationId() ->
                    addBeneficiaryCall(request, serviceId, this@BeneficiariesRepository)
                BeneficiaryOperation.UpdateBeneficiaryOperation.getOperationId() ->
                    updateBeneficiaryCall(request, serviceId, this@BeneficiariesRepository)
                else -> deleteBeneficiaryCall(request, serviceId, this@BeneficiariesRepository)
            }
        } as Flow<ApiResult<T>>

    /**
     * The list request carries operation 0 and no beneficiary, which BeneficiaryRequest's null
     * default allows.
     */
    fun getBeneficiaries(): Flow<ApiResult<BeneficiariesResponse>> = channelFlow {
        loadDataCall(
            BeneficiaryRequest(BeneficiaryOperation.LoadBeneficiariesOperation.getOperationId()),
            "ManageBeneficiary",
            this@BeneficiariesRepository
        )
    }
}
