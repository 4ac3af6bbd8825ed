package com.a2a.datasource.tabs.menu.settings.change_user_name.repository

import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper

/**
 * Adds nothing of its own; all behaviour comes from SafeApiHelper built on apiServices.
 */
class CreateNewUserNameRepository(private val apiServices: ApiService) : SafeApiHelper(apiServices) {

}
