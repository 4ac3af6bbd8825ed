/*
 * Drives the card screens by calling repository Flows and passing on what they emit. Construction
 * starts an accounts load whose results go into `accounts`. The two history methods write to the
 * same `cardTransactions` LiveData, so observers see whichever result was emitted last. Payment
 * and prepaid reload results go to a callback from the caller instead of to LiveData. Every method
 * launches its coroutine on the scope that `AppHelper` returns for this view model.
 */
package com.a2a.bsombanking.card.home.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import app.card.CreditCardPaymentPostData
import app.card.ReloadPrePaidCardPostData
import app.card.TransactionCardHistoryPostData
import app.picker.ActionInvoker
import app.util.AppHelper
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.bsombanking.card.prepaid.PrepaidCallback
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.datasource.authentication.login.repository.LoginTransactionRepository
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.card.repository.CardRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery
import com.a2a.datasource.tabs.home.model.Account
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.TransactionHistoryResponse

class CardsViewModel(
    val logoutRepository: LogoutAccountsRepository,
    val loginRepository: LoginTransactionRepository,
    val cardRepository: CardRepository
) : BaseViewModel() {

    /**
     * Gets each `ApiResult` that the accounts load emits, so observers can see every state the
     * repository emits, one after another.
     */
    val accounts = MutableLiveData<ApiResult<LoadAccountsResponseData?>>()

    val cardTransactions = MutableLiveData<ApiResult<TransactionHistoryResponse>>()

    val domainAccount = MutableLiveData<DomainAccount>()

    init {
        // Runs once when the view model is created, so accounts start loading before any method is
        // called.
        AppHelper.getViewModelCoroutineScope(this).launch {
            logoutRepository.loadAccounts("").collect {
                accounts.value = it
            }
        }

    }

    fun getCardTransactions(card: com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            loginRepository.getCardTransactions(
                TransactionCardHistoryPostData(
                    card = card
                )
            ).onEach {
                cardTransactions.value = it
            }.launchIn(this)
        }
    }

    /**
     * Queries from six months before today up to today. `minusMonths` clamps the day, so the 31st
     * six months back becomes the last day of a shorter month.
     */
    fun getTransactions(accountNumber: String) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // Transactions of the last six months up to today
            loginRepository.getTransactions(
                TransactionQuery(
                    accountNumber = accountNumber,
                    fromdate = LocalDate.now()
                        .minusMonths(6).format(
                            DateTimeFormatter.ofPattern(DateFactory.FormatType.YearMonthDay.value)
                        ),
                    todate = LocalDate.now().format(
                        DateFactory.FormatType.YearMonthDay.value?.let { DateTimeFormatter.ofPattern(it) }
                            ?: DateTimeFormatter.ISO_LOCAL_DATE
                    ),
                )
            ).onEach {
                // Writes to the same LiveData as `getCardTransactions`, so card and account
                // histories replace each other.
                cardTransactions.value = it
            }.launchIn(this)
        }
    }

    fun makeCreditCardPayment(
        account: Account, card: com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity,
        amount: String, onResponse: PrepaidCallback
    ) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            cardRepository.makeCreditCardPayment(
                CreditCardPaymentPostData(amount.toDouble(), account, card)
            ).collect { onResponse(it) }
        }
    }

    fun reloadPrePaidCard(
        fromAccount: Account,
        toAccount: Account,
        amount: String,
        onResponse: ActionInvoker
    ) {
        AppHelper.getViewModelCoroutineScope(this).launch {

            // Unlike the credit-card payment, the amount goes through as the raw string, and each
            // emission is passed to `onResponse`.
            cardRepository.reloadPrepaidCard(
                ReloadPrePaidCardPostData(amount, fromAccount, toAccount)
            ).collect { onResponse(it) }

        }
    }


}
