/*
 * Turns a verified OTP answer into the statement screen's list of accounts and fills its spinner.
 */
package com.a2a.bsombanking.tabs.request.statement.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.google.gson.Gson

/**
 * After the OTP step of the accounts load: the verified answer's accounts fill the statement
 * request's account spinner, like a load without OTP.
 */
class StatementOtpHandler(private val fragment: StatementRequestFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val response = Gson().fromJson(otpResponse.jsonBody, LoadAccountsResponseData::class.java)
        // Only enabled entries whose type symbol matches AccountType.Account are kept. For
        // example, of a disabled account, an enabled entry of another type and an enabled account,
        // only the last one stays.
        val accounts = response.accounts
            .filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Account) }
        // Shares the spinner fill with the non-OTP path, so the first account is picked in both
        // cases.
        StatementRequestFragment.populateSpinners(fragment, accounts)
    }
}
