package com.a2a.datasource.card.repository

import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper

/**
 * Adds nothing of its own; all behaviour comes from SafeApiHelper, which is given apiServices.
 */
class CardRepository(private val apiServices: ApiService) :
    SafeApiHelper(apiServices) {
}
