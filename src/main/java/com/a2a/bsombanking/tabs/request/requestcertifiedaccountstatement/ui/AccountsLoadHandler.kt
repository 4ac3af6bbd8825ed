/*
 * Turns an OTP response whose JSON body holds the account list into the enabled current accounts
 * and hands them to the fragment's spinners. The handler is used as a function value. Invoking it
 * parses the body with Gson and wraps it in ApiResult.Success to read it back. It then filters the
 * accounts by type symbol and enabled flag before calling initSpinners.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class AccountsLoadHandler(
  val fragment: RequestCertifiedAccountStatementFragment
) : (OtpResponse) -> Unit {
  override fun invoke(
    otpResponse: OtpResponse
  ) {
    val response = otpResponse
    // Gson maps the raw JSON string onto LoadAccountsResponseData, so jsonBody must follow that
    // class's shape.
    val body = Gson().fromJson(response.jsonBody, LoadAccountsResponseData::class.java)
    val result = ApiResult.Success(28, body, response.responseMessage, false).value;
    // Keeps entries whose type symbol equals the Account symbol and that are enabled, each wrapped
    // as a DomainAccount of type Account; a disabled account of that type is dropped.
    val currentAccounts = result.accounts.filter { obj ->
      obj.type.symbol == AccountType.Account.symbol
    }.filter { account -> account.enabled }
    .map { account ->
      DomainAccount(account,
        AccountType.Account
      )
    }

    val savingsAccount = result.accounts.filter{ obj ->
      obj.type.symbol == AccountType.Deposit.symbol }.filter { account -> account.enabled }.map { account -> DomainAccount(account, AccountType.Deposit) }

    val etfAccount = result.accounts.filter{obj ->
      obj.type.symbol == AccountType.Loan.symbol }.filter { account -> account.enabled }.map { account -> DomainAccount(account, AccountType.Loan) }

    // Credit cards are marked with the "C" code
    val cardAccount = result.cards.map { account ->
      DomainAccount(account, AccountType.CreditCard).copy(availableBalance = "C") }

    val prePaidAccounts = result.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol }
      .filter { it.enabled }.map { DomainAccount(it, AccountType.PrePaidCard) }

    // The card type is compared, but no ATM card is ever kept
    val atmAccounts = result.cards.filter {
      it.cardType == AccountType.ATMCard.symbol
      false
    }
      .map { DomainAccount(it, AccountType.ATMCard) }

    // The fragment receives just the filtered current accounts.
    fragment.initSpinners(currentAccounts);
  }
}
