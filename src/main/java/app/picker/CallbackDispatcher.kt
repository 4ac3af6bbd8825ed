/*
 * Routes one invoke call to one of many fragment or dialog actions, chosen by the integer kind
 * fixed at construction and run against the stored owner. Kinds 3, 7, 15, 16, 21 and the else
 * branch share one pattern for an ApiResult argument. A failure goes to mapError with a listener
 * that wraps the result, and loading toggles progress. A success either starts OTP handling or
 * stores the success message and applies its payload. Other kinds read form fields into a
 * view-model request, navigate, or update a view, and the whole when result is cast to T.
 */
package app.picker

import listeners.OnInvokeListener
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import app.accounts.model.LoadAccountsResponseData
import app.dispatch2.CallbackDispatcher as SelectionCallback
import app.databinding.AccountDetailBinding
import app.databinding.EditButtonBaseBinding
import app.databinding.EditFormBindingBase
import app.databinding.EditTextButtonBinding
import app.databinding.FieldsFormBinding
import app.databinding.FilterAmountBinding
import app.databinding.FormBindingBase
import app.databinding.RecyclerBaseBinding
import app.databinding.RecyclerTextBaseBinding
import filters.AccountTypeFilters
import profile.MobileUpdateRequest as UpdateMobileNumberRequest
import app.model.Account2 as CurrencyRate
import app.session.SessionStore
import app.statements.model.AccountStatementResponseData
import model.TransactionHistoryResponse as TransactionsResponseData
import v1.PendingTransfersResponse
import model.CreateNewUserNamePostData as ChangeUsernameRequest
import com.a2a.bsombanking.account.details.ui.ToAccountFilterTransaction
import com.a2a.bsombanking.account.details.ui.AccountDetailsFragment
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.account.domain.TransactionEntity
import com.a2a.bsombanking.authentication.login.ui.LoginFragment
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.card.details.ui.CardDetailsClickListener
import com.a2a.bsombanking.card.details.ui.CardDetailsFragment
import com.a2a.bsombanking.card.details.ui.TransactionsResponseHandler
import com.a2a.bsombanking.dialog.SuccessDialogFragment
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.FilterTransactionsFragment
import com.a2a.bsombanking.tabs.home.ui.HomeFragment
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.AccountStatementFragment
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.StatementClickListener
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.StatementDownloadHandler
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailUtilityFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.ToMailDetailsAction
import com.a2a.bsombanking.tabs.menu.main.ui.MenuFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.AddBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui.ChangeUsernameFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui.UpdateMobileNumberFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.BottomSheetCurrencyRate
import com.a2a.bsombanking.tabs.menu.sep.ui.AddBillFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.BillClickListener as BillDialogCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.BillInquiryResponseCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire
import com.a2a.bsombanking.tabs.menu.sep.ui.NavigateUpClickListener
import com.a2a.bsombanking.tabs.menu.sep.ui.NetworkStateClickListener
import com.a2a.bsombanking.tabs.menu.sep.ui.NetworkSubmitClickListener
import com.a2a.bsombanking.tabs.menu.sep.ui.OtpSuccessCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragment
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.ChangeCardLimitFragment
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardRequestFragment
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferToAnotherCustomersFragment
import com.a2a.bsombanking.tabs.transfer.home.ui.OtpResponseHandler
import com.a2a.bsombanking.tabs.transfer.home.ui.TransfersClickListener
import com.a2a.bsombanking.tabs.transfer.home.ui.TransfersFragment
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragment
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferClickListener
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferResponseCallback
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateAction
import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.services.transactionHistory.model.Transaction
import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import com.a2a.datasource.tabs.transfer.model.PendingTransfer

/**
 * Single callback that runs one of several fragment actions, chosen by [kind],
 * against the object passed in as [owner].
 */
class CallbackDispatcher<T>(private val owner: Any, private val kind: Int) : OnInvokeListener<T> {
    /**
     * Needed because casting owner to a function type and casting the branch result to T are both
     * unchecked. With T erased, a wrong T surfaces only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): T = when (kind) {
        // Treats owner as a one-argument function and forwards arg to it.
        0 -> {
            // At runtime this cast checks only that owner is a function of the right arity, not
            // its parameter or return types.
            val onClickItem = owner as (Any?) -> Any?
            onClickItem.invoke(arg)
            // The function's own return value is dropped, so this kind always yields Unit.
            Unit
        }
        1 -> {
            val fragment = owner as AccountDetailsFragment
            // The account comes from the fragment's navigation arguments, so arg is ignored for
            // this kind.
            val account: DomainAccount = fragment.args.account
            fragment.navigate(ToAccountFilterTransaction(account))
            Unit
        }
        // Performs the click on the login screen's start icon, and callOnClick's Boolean becomes
        // the returned value.
        2 ->
            (owner as LoginFragment).binding.iconStart.callOnClick()
        3 -> {
            val fragment = owner as CardDetailsFragment
            // A non-ApiResult argument throws ClassCastException here. Each sealed case handles
            // one lifecycle step of the request.
            when (val result = arg as ApiResult<*>) {
                is ApiResult.Failure<*> -> fragment.mapError(result, CardDetailsClickListener(result))
                is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                is ApiResult.Success -> {
                    // When OTP is needed, the transactions are not shown here. The handler
                    // wrapping the fragment takes over instead.
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(TransactionsResponseHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        // The element cast is unchecked, so a wrong element type only fails inside
                        // the map below.
                        val transactions = (result.value as TransactionsResponseData).transactions as Iterable<Transaction>
                        // Each Transaction becomes one TransactionEntity. For example, 3
                        // transactions give 3 rows, while 0 give an empty list and make the
                        // no-transactions text visible.
                        val entities = transactions.map { transaction: Transaction -> TransactionEntity(transaction) }
                        (fragment.binding as AccountDetailBinding).noTransactionsText.visibility =
                            if (entities.isEmpty()) View.VISIBLE else View.GONE
                        // The adapter's items are replaced wholesale, so earlier rows from a
                        // previous result do not remain.
                        fragment.transactionsAdapter.replaceItems(entities)
                    }
                }
            }
            Unit
        }
        // arg must be the clicked View, and whatever handleViewClick returns is what invoke
        // returns.
        4 ->
            (owner as SuccessDialogFragment).handleViewClick(arg as View)
        5 -> {
            // arg is expected to be the list of spinner entries.
            val list = arg as List<Any?>
            val fragment = owner as FilterTransactionsFragment
            val spinner: BaseSpinner = (fragment.binding as FilterAmountBinding).secondSpinner
            // The selection listener is the other dispatcher type from dispatch2, built with the
            // same fragment and kind 5.
            spinner.setItems(list, true, SelectionCallback(fragment, 5))
            Unit
        }
        6 -> {
            val fragment = owner as HomeFragment
            // Navigates to a fixed destination id with no arguments, and arg is ignored.
            fragment.navigate(ActionOnlyNavDirections(2131362779))
            Unit
        }
        7 -> {
            val fragment = owner as AccountStatementFragment
            // Same ApiResult pattern as kind 3, but for the account statement request.
            when (val result = arg as ApiResult<*>) {
                is ApiResult.Failure<*> -> fragment.mapError(result, StatementClickListener(result))
                is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                is ApiResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(StatementDownloadHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        // statementContent is assigned before the permission launch below, so it
                        // is already set when that launch happens.
                        fragment.statementContent = (result.value as AccountStatementResponseData).pdfFile
                        // Requests the external storage write permission through the fragment's
                        // launcher. Nothing is written in this method.
                        fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                }
            }
            Unit
        }
        8 -> {
            val fragment = owner as MailUtilityFragment
            // arg must be a Box, and it is passed with false as the second navigation argument.
            fragment.navigate(ToMailDetailsAction(arg as Box, false))
            Unit
        }
        9 -> {
            val fragment = owner as MenuFragment
            // Same fixed-id navigation as kind 6, but from the menu screen.
            fragment.navigate(ActionOnlyNavDirections(2131362777))
            Unit
        }
        10 -> {
            val fragment = owner as AddBeneficiaryWithinBankFragment
            val viewModel = fragment.viewModel
            // Account number, nickname and name come from the first, second and third fields in
            // that order. Each is trimmed with getTrimmedText.
            val accountNumber = (fragment.binding as FieldsFormBinding).firstEdit.editText.getTrimmedText()
            val nickname = (fragment.binding as FieldsFormBinding).secondEdit.editText.getTrimmedText()
            val name = (fragment.binding as FieldsFormBinding).thirdEdit.editText.getTrimmedText()
            // The checkbox state is sent as the beneficiary's favorite flag.
            val favorite = (fragment.binding as FieldsFormBinding).termsCheck.isChecked
            // The currency is the trimmed text of the country spinner's autocomplete field.
            val currency = (fragment.binding as FieldsFormBinding).countrySpinner.autoComplete.getTrimmedText()
            val relationView = (fragment.binding as FieldsFormBinding).fourthEdit
            // Relation is only read when its field is visible. Otherwise an empty string is sent,
            // so a hidden field's stale text never reaches the request.
            val relation = if (relationView.visibility == View.VISIBLE) {
                (fragment.binding as FieldsFormBinding).fourthEdit.editText.getTrimmedText()
            } else {
                ""
            }
            // The beneficiary is built with a null first value and type "internal". The result is
            // routed back through LoginResultCallback with kind 11.
            viewModel.addBeneficiary(
                Beneficiary(null, "internal", favorite, accountNumber, name, nickname, currency, relation),
                LoginResultCallback(fragment, 11)
            )
            Unit
        }
        11 -> {
            val fragment = owner as ProfileFragment
            fragment.navigateAction(2131362158, null)
            // This is the only branch that yields true rather than Unit, so callers using this
            // kind get a Boolean as T.
            true
        }
        12 -> {
            val fragment = owner as ChangeUsernameFragment
            // The username is read from the third input and the password from the second. The
            // request takes them in the order username, 4, password.
            val username = (fragment.binding as EditButtonBaseBinding).thirdInput.editText.text.toString()
            val password = (fragment.binding as EditButtonBaseBinding).secondInput.editText.text.toString()
            fragment.viewModel.changeUserName(
                ChangeUsernameRequest(username, 4, password),
                FragmentCallback<Unit>(fragment, 10)
            )
            Unit
        }
        13 -> {
            val fragment = owner as UpdateMobileNumberFragment
            val mobileNumber = (fragment.binding as EditTextButtonBinding).input.editText.text.toString()
            // The new number is set on the object returned by copy(), not directly on what
            // getCustProfile returned.
            val profileCopy: CustProfile = SessionStore.getCustProfile().copy()
            // The copy is stored on the fragment first, and the request below reads it back
            // through custProfileCopy. The stored object and the sent object are therefore the
            // same instance.
            fragment.custProfileCopy = profileCopy
            profileCopy.mobileNumber = mobileNumber
            val viewModel = fragment.viewModel
            // Both values passed ahead of the profile are fixed. No result callback is passed,
            // unlike the other view-model calls here.
            viewModel.updateMobileNumber(UpdateMobileNumberRequest(2, "Mobile", fragment.custProfileCopy))
            Unit
        }
        14 -> {
            val rate = owner as BottomSheetCurrencyRate
            // The selected rate is delivered before dismiss, so the callback runs while the sheet
            // is still attached.
            rate.onRateSelected(arg as CurrencyRate)
            rate.dismiss()
            Unit
        }
        15 -> {
            val fragment = owner as AddBillFragment
            // Same ApiResult pattern for adding a bill, with NetworkStateClickListener wrapping
            // failures.
            when (val result = arg as ApiResult<*>) {
                is ApiResult.Failure<*> -> fragment.mapError(result, NetworkStateClickListener(result))
                is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                is ApiResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(OtpSuccessCallback(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        val message = result.successMessage
                        // The button label is a string resource. The dialog's listener navigates
                        // up from the fragment.
                        val buttonText = fragment.getString(2132018121)
                        fragment.showSuccessDialog(message, buttonText, listener = NavigateUpClickListener(fragment))
                    }
                }
            }
            Unit
        }
        16 -> {
            val inquire = owner as BillPaymentInquire
            // The owner here is a BillPaymentInquire rather than a fragment class, yet it exposes
            // the same mapError, showProgress and handleOtp members.
            when (val result = arg as ApiResult<*>) {
                is ApiResult.Failure<*> -> inquire.mapError(result, NetworkSubmitClickListener(result))
                is ApiResult.Loading -> inquire.showProgress(result.isLoading)
                is ApiResult.Success -> {
                    if (result.isOtpNeeded) {
                        inquire.handleOtp(BillInquiryResponseCallback(inquire))
                    } else {
                        inquire.successMessage = result.successMessage
                        // On success, the loaded accounts go straight to populateAccounts without
                        // any filtering.
                        inquire.populateAccounts((result.value as LoadAccountsResponseData).accounts)
                    }
                }
            }
            Unit
        }
        17 -> {
            // arg must be the Bill the dialog is about, and it is captured in the dialog listener
            // below.
            val bill = arg as Bill
            val fragment = owner as SepFragment
            val title = fragment.getString(2132017246)
            val message = fragment.getString(2132017484)
            // The first argument is a drawable resource id. The title and message are string
            // resources resolved just above.
            fragment.showDialog(
                2131231220,
                title = title,
                message = message,
                listener = BillDialogCallback(fragment, bill)
            )
            Unit
        }
        18 -> {
            (owner as ChangeCardLimitFragment).viewModel.setSelectedCard(arg as Int)
            Unit
        }
        19 -> {
            (owner as StopAtmCardRequestFragment).viewModel.statusCode.value = arg as Int
            Unit
        }
        20 -> {
            val fragment = owner as TransferToAnotherCustomersFragment
            val button = (fragment.binding as FormBindingBase).submitButton
            // arg must be a Boolean, and it directly enables or disables the submit button.
            button.isEnabled = arg as Boolean
            Unit
        }
        21 -> {
            val fragment = owner as TransfersFragment
            // Same ApiResult pattern for loading the accounts used by the transfers screen.
            when (val result = arg as ApiResult<*>) {
                is ApiResult.Failure<*> -> fragment.mapError(result, TransfersClickListener(result))
                is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                is ApiResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(OtpResponseHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        val response = result.value as LoadAccountsResponseData
                        // Each account group keeps only enabled accounts whose type symbol matches
                        // one AccountType. A disabled current account is therefore not counted
                        // below.
                        val currentAccounts = response.accounts
                            .filter { account: Account ->
                                account.type.symbol == AccountType.Account.symbol && account.enabled
                            }
                            .map { account: Account -> DomainAccount(account, AccountType.Account) }
                        val deposits = response.accounts
                            .filter { account: Account ->
                                account.type.symbol == AccountType.Deposit.symbol && account.enabled
                            }
                            .map { account: Account -> DomainAccount(account, AccountType.Deposit) }
                        val loans = response.accounts
                            .filter { account: Account ->
                                account.type.symbol == AccountType.Loan.symbol && account.enabled
                            }
                            .map { account: Account -> DomainAccount(account, AccountType.Loan) }
                        // Cards come from response.cards rather than accounts, and are not
                        // filtered by enabled.
                        val creditCards = response.cards.map { entity: CreditCardRemoteEntity ->
                            DomainAccount(entity, AccountType.CreditCard).copy(availableBalance = "C")
                        }
                        val prepaidCards = response.accounts
                            .filter { account: Account ->
                                account.type.symbol == AccountType.PrePaidCard.symbol && account.enabled
                            }
                            .map { account: Account -> DomainAccount(account, AccountType.PrePaidCard) }
                        val atmCardEntities = ArrayList<CreditCardRemoteEntity>()
                        for (entity in response.cards) {
                            entity.cardType == AccountType.ATMCard.symbol
                        }
                        val atmCards = atmCardEntities.map { entity: CreditCardRemoteEntity ->
                            DomainAccount(entity, AccountType.ATMCard)
                        }
                        // With a single current account the own-accounts option is left out
                        val transferOptions = if (currentAccounts.size == 1) {
                            // For example, two enabled current accounts keep every filter. Exactly
                            // one removes AccountTypeFilterAll, and zero also keeps them all.
                            AccountTypeFilters.filters.filter { option: AccountTypeFilters.AccountTypeFilter ->
                                option != AccountTypeFilters.AccountTypeFilter.AccountTypeFilterAll
                            }
                        } else {
                            AccountTypeFilters.filters
                        }
                        val adapter = fragment.adapter
                        // Items are replaced before the RecyclerView is set up, so the adapter
                        // already holds the options when it is attached.
                        adapter.replaceItems(transferOptions)
                        val recyclerView: RecyclerView = (fragment.binding as RecyclerBaseBinding).recyclerView
                        // This shared helper takes the value 2, the adapter, the view and a
                        // FragmentCallback with kind 19.
                        setupRecyclerViewDefaults(2, adapter, recyclerView, FragmentCallback(fragment, 19))
                    }
                }
            }
            Unit
        }
        22 -> {
            (owner as TransferBetweenMyAccountsFragment).updateValidation()
            Unit
        }
        23 -> {
            val list = arg as List<Any?>
            val fragment = owner as TransferToOtherBankFragment
            val spinner: BaseSpinner = (fragment.binding as EditFormBindingBase).typeSpinner
            // Unlike kind 5, no selection listener is passed with the items.
            spinner.setItems(list)
            Unit
        }
        else -> {
            // else catches every kind not listed above, including out-of-range values. Any such
            // kind casts owner to PendingTransferFragment and fails for other owners.
            val fragment = owner as PendingTransferFragment
            when (val result = arg as ApiResult<*>) {
                is ApiResult.Failure<*> -> fragment.mapError(result, PendingTransferClickListener(result))
                is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                is ApiResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(PendingTransferResponseCallback(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        // The transfers are shown first. The empty-state view is then updated from
                        // the same response field.
                        fragment.showPendingTransfers((result.value as PendingTransfersResponse).transfers)
                        val emptyView: AppCompatTextView = (fragment.binding as RecyclerTextBaseBinding).titleText
                        val list: List<PendingTransfer>? = (result.value as PendingTransfersResponse).transfers
                        // The view is visible only for a non-null empty list. For example, 0
                        // transfers shows it, while null or 2 transfers hides it.
                        emptyView.setVisible(list != null && list.isEmpty())
                    }
                }
            }
            Unit
        }
    } as T
}
