/*
 * Carries transfer values as plain strings plus a Double amount, with defaults on every field, so
 * a caller can build one from only the parts it knows.
 */
package com.a2a.datasource.tabs.transfer.model

import java.io.Serializable

data class AccountPostData (
    val amount: Double=0.0,val fees: String? = null,
    val totalAmount: String? = null,
    val purpose: String? = null,
    val fromAccount: String? = "",
    val toAccount: String? = "",
    var count: String? = "",
    var date: String? = "",
    var note: String? = "",
    var fromCurrency: String? = "",
    var period: String? = "",
    var toCurrency: String? = "",
    var transferReason: String? = "",
    var relation: String? = "",
    var reference: String? = ""):Serializable{
    }
