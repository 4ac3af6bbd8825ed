package com.a2a.datasource.tabs.menu.settings.change_user_name.repository

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.SafeApiHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import model.CreateNewUserNamePostData

/**
 * The change-username screen knows it as ChangeUserNameRepository.
 */
typealias ChangeUserNameRepository = CreateNewUserNameRepository

/**
 * Changes the customer's user name; the request goes out when the flow is collected.
 */
class CreateNewUserNameRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    fun createNewUserName(createNewUserNamePostData: CreateNewUserNamePostData): Flow<ApiResult<NoResponse>> =
        channelFlow { createNewUserNameCall(createNewUserNamePostData, "ChangeUsername", this@CreateNewUserNameRepository) }
}
