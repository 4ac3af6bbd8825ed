/*
 * Sends the password-change request under the fixed srvID "ChangePassword" inside a cold
 * channelFlow, so the request goes out on each collection. The type alias lets callers use either
 * name for the same class.
 */
package com.a2a.datasource.tabs.menu.settings.change_password.repository

import app.model2.CreateNewPasswordPostData
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.SafeApiHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The change-password screen knows it as ChangePasswordRepository.
 */
typealias ChangePasswordRepository = CreateNewPasswordRepository

class CreateNewPasswordRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    fun createNewPassword(createNewPasswordPostData: CreateNewPasswordPostData): Flow<ApiResult<NoResponse>> =
        channelFlow { createNewPasswordCall(createNewPasswordPostData, "ChangePassword", this@CreateNewPasswordRepository) }
}
