/*
 * Copies each result the update flow emits into the given LiveData, in order, so that call's
 * observer sees each one.
 */
package com.a2a.bsombanking.tabs.menu.profile.editprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import profile.ProfileData
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileUpdateCollector(
    private val result: MutableLiveData<ApiResult<ProfileData>>,
) : FlowCollector<ApiResult<ProfileData>> {

    override suspend fun emit(value: ApiResult<ProfileData>) {
        // Each value replaces the previous one, so an observer that is not active gets only the
        // latest result.
        result.value = value
    }
}
