/*
 * Sends one callback entry point to the handlers of many fragments. The kind given at construction
 * picks a branch, which casts owner to that branch's fragment class and arg to the value it
 * expects: a View, Menu, Boolean, Lookup, FilterAmount, list or ApiResult. Most ApiResult branches
 * share one pattern. Failure goes to mapError with a branch-specific listener, Loading toggles
 * progress, and Success either hands over to OTP handling or stores successMessage and updates the
 * screen. Kind and owner must match, or the first cast in the branch throws ClassCastException.
 */
package com.a2a.bsombanking.authentication.login.ui

import app.accounts.model.LoadAccountsResponseData
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import app.form.BillPaymentSummary
import listeners.OnInvokeListener
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameFragmentArgs
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailRepositoryRetryClickListener
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ResetListClickListener
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.NavToConfirmationHandler
import com.a2a.bsombanking.utilities.enums.FilterAmount
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import app.binding.ids.ShareAccountAction as RecyclerSetupLambda
import app.picker.setupRecyclerViewDefaults
import app.servicepost.RequestServicesPostData
import app.session.SessionStore
import java.text.DateFormat
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Single callback shared by several fragments; [kind] selects which fragment's handler runs.
 */
class FragmentLambda<T>(private val owner: Fragment, private val kind: Int) : OnInvokeListener<T> {

    /**
     * Each branch casts arg to its own type, so the caller must pass the type that branch expects.
     * Kinds 0, 1 and 21 return their handler's result cast to T. Every other branch falls through
     * to the final Unit return.
     */
    override fun invoke(arg: Any?): T {
        when (kind) {
                // Triggers the end icon's click handling in code instead of by a tap.
                // View.callOnClick returns true only when an OnClickListener was attached, and
                // that Boolean comes back as T.
                0 -> return (owner as com.a2a.bsombanking.authentication.login.ui.LoginFragment).binding.iconEnd.callOnClick() as T
                // Passes the View to onConfirmClick and returns its result, cast without a check
                // to T.
                1 -> return (owner as com.a2a.bsombanking.dialog.DialogFragment).onConfirmClick(arg as View) as T
                2 -> {
                    val view = arg as View
                    // The view model and the navigation args both come from the same
                    // EditNicknameFragment owner.
                    val editNicknameViewModel = (owner as com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameFragment).viewModel as com.a2a.bsombanking.has_query_and_nickname.edit_nickname.viewmodel.EditNicknameViewModel
                    // The account to rename comes from the fragment's navigation args, not from
                    // arg.
                    val domainAccount = ((owner as com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameFragment).navArgs as EditNicknameFragmentArgs).account
                    // The new nickname is the trimmed text of the fragment's amountInput field. It
                    // is sent together with the account read from the navArgs.
                    editNicknameViewModel.updateAccountNickname(domainAccount,((owner as com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameFragment).binding.amountInput.editText).getTrimmedText())
                }
                // arg must be a FilterAmount. The same value drives both the binding and the
                // filter.
                3 -> (owner as com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.FilterTransactionsFragment).let { fragment ->
                    (arg as FilterAmount).also(fragment.binding::setAmount)
                    // Filters the transactions by the amount just placed on the binding.
                    fragment.applyAmountFilter(arg)
                }
                // Called with the fragment's Menu; the branch ignores every other kind of arg.
                4 -> {
                    (owner as com.a2a.bsombanking.locator.ui.LocatorFragment).let { fragment ->
                        fragment.menu = arg as android.view.Menu
                        // Re-evaluates which menu items are shown, now that the fragment holds the
                        // menu.
                        fragment.updateMenuVisibility()
                    }
                }
                // arg must be a Boolean. true enables the action button and false disables it; any
                // other type fails the cast.
                5 -> (owner as com.a2a.bsombanking.scancard.ui.ForgetPasswordCheckInfoFragment).binding.actionButton.isEnabled = arg as Boolean
                // Shows the welcome dialog. Its text and icon depend on whether the stored login
                // response has a last login date.
                6 -> (owner as com.a2a.bsombanking.tabs.home.ui.HomeFragment).apply {
                    arg as android.view.View
                    // hasDate is true only when lastLoginDate is neither null nor empty. It then
                    // picks both the message text and the calendar icon over the waving-hand icon.
                    val hasDate = SessionStore.getLoginResponse().loginDetails.lastLoginDate.isNullOrEmpty().not()
                    // With a date, the message is the last-login label, one space, then the
                    // normalized date. Without one, it is the plain welcome string.
                    val formattedDate =
                        if (hasDate)
                            // The label and the space are appended before the date is parsed, so
                            // they appear even when the date text cannot be parsed.
                            buildString {
                                append(getString(com.a2a.bsombanking.R.string.label_last_login))
                                append(' ')
                                append(
                                    SessionStore.getLoginResponse().loginDetails.lastLoginDate?.let { inputDate ->
                                        val outputFormat: Format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                        // A pattern in Locale.US keeps the digits and separators
                                        // the same whatever the device locale.
                                        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                        // SimpleDateFormat.parse throws ParseException when the
                                        // text does not match, and the catch below handles that
                                        // case.
                                        try {
                                            Date()
                                            // Text that contains a 'T' keeps only what comes
                                            // before the first 'T', dropping the time of day. Text
                                            // without a 'T' is parsed whole.
                                            outputFormat
                                                .format(
                                                    inputFormat.parse(
                                                        if (inputDate.contains("T")) inputDate.substringBefore(
                                                            'T'
                                                        ) else inputDate
                                                    )!!.time
                                                )
                                        } catch (e: ParseException) {
                                            // When the date can't be parsed, the stack trace is
                                            // printed and nothing is appended after the label and
                                            // space.
                                            e.printStackTrace()
                                            ""
                                        }
                                    }
                                )
                            }
                        else
                            getString(com.a2a.bsombanking.R.string.message_welcome)
                    // The icon follows hasDate as well, so the date message and the calendar icon
                    // always appear together.
                    showDialog(
                        iconId = if (hasDate) com.a2a.bsombanking.R.drawable.ic_calendar_heart else com.a2a.bsombanking.R.drawable.ic_hand_waving,
                        title = getString(com.a2a.bsombanking.R.string.dialog_title_welcome_message),
                        message = formattedDate,
                        confirm = getString(com.a2a.bsombanking.R.string.general_ok),
                        cancel = ""
                    )
                }
                // arg must be the Lookup for the contact entry that was clicked; the fragment
                // decides how to act on it.
                7 -> (owner as com.a2a.bsombanking.tabs.menu.contactus.ui.ContactUsFragment).handleContactClick(arg as Lookup)
                // Handles the result of creating a new mail, using the shared Failure, Loading and
                // Success pattern.
                8 -> {
                    (owner as com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.CreateNewMailFragment).apply {
                        // Failure builds a MailRepositoryClickListener from the failed result for
                        // mapError's dialog. Loading shows or hides progress from isLoading.
                        when (val result = arg as ApiResult<*>) {
                            is ApiResult.Failure<*> -> mapError(
                                result,
                                com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailRepositoryClickListener(
                                    result
                                )
                            )

                            is ApiResult.Loading -> showProgress(result.isLoading)
                            is ApiResult.Success<*> -> {
                                // When an OTP is needed, nothing is stored or shown yet.
                                // OtpResponseHandler, built around this fragment, takes over the
                                // flow.
                                if (result.isOtpNeeded)
                                    handleOtp(com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.OtpResponseHandler(this))
                                else {
                                    // The message is stored on the fragment before the dialog
                                    // opens. The dialog's listener, CreateNewMailClickListener, is
                                    // bound to this same fragment.
                                    successMessage = result.successMessage
                                    showSuccessDialog(
                                        message = result.successMessage,
                                        confirm = getString(com.a2a.bsombanking.R.string.general_ok),
                                        listener = com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.CreateNewMailClickListener(this)
                                    )
                                }
                            }
                        }
                    }
                }
                // Same pattern for the mail list screen, but its Failure listener is
                // MailRepositoryRetryClickListener.
                9 -> (owner as com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailUtilityFragment).apply {
                    arg as ApiResult<*>
                    when (val result = arg as ApiResult<*>) {
                        is ApiResult.Failure<*> -> mapError(
                            result,
                            MailRepositoryRetryClickListener(result)
                        )

                        is ApiResult.Loading -> showProgress(result.isLoading)
                        is ApiResult.Success<*> -> {
                            // The OTP path goes through MailActionCallback instead of refreshing
                            // the list.
                            if (result.isOtpNeeded)
                                handleOtp(com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailActionCallback(this))
                            else {
                                // After a success that needs no OTP, the message is kept and the
                                // mail list is requested again through the view model.
                                successMessage = result.successMessage
                                viewModel.getMails()
                            }
                        }
                    }
                }
                // Same pattern for account management. Its Failure listener receives both the
                // failed result and this fragment.
                10 -> (owner as com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragment).apply {
                    arg as ApiResult<*>
                    when (val result = arg as ApiResult<*>) {
                        is ApiResult.Failure<*> -> mapError(result, ResetListClickListener(result,this))
                        is ApiResult.Loading -> showProgress(result.isLoading)
                        is ApiResult.Success<*> -> {
                            // The OTP path delegates to OtpSuccessDialogListener bound to this
                            // fragment.
                            if (result.isOtpNeeded)
                                handleOtp(com.a2a.bsombanking.tabs.menu.manageaccount.ui.OtpSuccessDialogListener(this))
                            else {
                                successMessage = result.successMessage
                                // The adapter is refilled from the fragment's own accounts, not
                                // from result.value. The safe call skips this step when no adapter
                                // is set yet.
                                adapter?.replaceItems(accounts)
                                // The success dialog opens after the list refresh, with only a
                                // confirm label.
                                showSuccessDialog(result.successMessage, getString(com.a2a.bsombanking.R.string.general_ok))
                            }
                        }
                    }
                }
                // arg must be the Lookup picked for the relation.
                11 -> (owner as com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.EditBeneficiaryWithinBankFragment)
                    .let { fragment ->
                        val lookup = arg as Lookup
                        // Compares eDesc with the exact, case-sensitive text "Other". The
                        // reference field is shown only on a match and hidden otherwise.
                        fragment.binding.referenceEdit.setVisible(lookup.eDesc == "Other")
                        // Sets the beneficiary's other-relation flag from the same test, so the
                        // flag and the field's visibility always agree.
                        fragment.navArgs.beneficiary.setOtherRelation(lookup.eDesc == "Other")
                    }

                // Same pattern for the within-bank beneficiary list, with
                // NetworkStateRetryClickListener on Failure.
                12 -> (owner as com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.ManageBeneficiaryWithinBankFragment)
                    .apply {
                        when (val result = arg as ApiResult<*>) {
                            is ApiResult.Failure<*> -> mapError(
                                result,
                                com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.NetworkStateRetryClickListener(
                                    result
                                )
                            )

                            is ApiResult.Loading -> showProgress(result.isLoading)
                            is ApiResult.Success<*> -> {
                                // The OTP path delegates to BeneficiaryListOtpHandler bound to
                                // this fragment.
                                if (result.isOtpNeeded)
                                    handleOtp(com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.BeneficiaryListOtpHandler(this))
                                else {
                                    successMessage = result.successMessage
                                    // On a success with no OTP, result.value must be a
                                    // BeneficiariesResponse, or the cast throws. Its beneficiaries
                                    // list is what gets shown.
                                    showBeneficiaries((result.value as BeneficiariesResponse).beneficiaries)
                                }
                            }
                        }
                    }

                // Ignores arg and keeps the two language switches opposite each other.
                13 -> (owner as com.a2a.bsombanking.tabs.menu.profilesettings.changelanguage.ChangeLanguageFragment)
                    .apply {
                        // The secondary switch always takes the inverse of the primary. For
                        // example, a checked primary leaves the secondary unchecked, and the
                        // reverse.
                        binding.secondarySwitch.isChecked = !binding.primarySwitch.isChecked
                    }

                14 -> (owner as com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment)
                    .apply {
                        // arg must be a List. The cast checks only that it is a list, not the type
                        // of its elements.
                        val viewState = arg as List<*>
                        // An empty list skips the rate update, leaving currencies and both rates
                        // as they were. A list of one entry gives that entry for both rates.
                        if (viewState.isNotEmpty()) {
                            // The fragment's currencies are replaced by the whole list, not merged
                            // with the old one.
                            currencies = viewState as List<Nothing>
                            (viewModel.mutableSelectedRate as MutableLiveData<Any?>).value = viewState[0]
                            (viewModel.mutableTargetRate as MutableLiveData<Any?>).value = viewState.getOrElse(1) { viewState[0] }
                        }
                        // updateConversion runs for an empty list too, so the conversion is
                        // recomputed with the rates kept from before.
                        updateConversion()
                    }

                // Ignores arg and re-checks whether the submit button should be enabled.
                15 -> (owner as com.a2a.bsombanking.tabs.menu.sep.ui.AddBillFragment)
                    .updateSubmitEnabled()

                // Handles the bill inquiry result for a one-time payment, with
                // NetworkDismissClickListener on Failure.
                16 -> (owner as com.a2a.bsombanking.tabs.menu.sep.ui.OneTimePaymentFragment)
                    .apply {
                        val billsInquireResponse = arg as ApiResult<*>
                        when (val result = billsInquireResponse) {
                            is ApiResult.Failure<*> -> {
                                mapError(
                                    result,
                                    com.a2a.bsombanking.tabs.menu.sep.ui.NetworkDismissClickListener(
                                        result
                                    )
                                )
                            }

                            is ApiResult.Loading -> showProgress(result.isLoading)
                            is ApiResult.Success<*> -> {
                                // The OTP path delegates to OtpBillsResponseHandler bound to this
                                // fragment.
                                if (result.isOtpNeeded)
                                    handleOtp(com.a2a.bsombanking.tabs.menu.sep.ui.OtpBillsResponseHandler(this))
                                else {
                                    // result.value is cast to a nullable BillPaymentSummary. A
                                    // null value, or a summary without bills, leaves billList
                                    // null.
                                    successMessage = result.successMessage
                                    val billPaymentSummary =
                                        result.value as BillPaymentSummary?

                                    val billList = billPaymentSummary?.bills
                                    // When billList is null the loop is skipped, and navigation
                                    // below still runs with a null array.
                                    billList?.forEach {
                                        // Every bill is given the biller name as currently typed
                                        // in the biller field, trimmed. The bill objects are
                                        // changed in place.
                                        it.billerName = (
                                            binding.billerInput.autoComplete
                                        ).getTrimmedText()
                                        // billerName is set before buildBillDescription runs for
                                        // the same bill, so the description is built from the
                                        // updated bill.
                                        it.description = buildBillDescription(it)
                                    }

                                    val bills =
                                        billList?.toTypedArray()
                                    // The same bill objects, now with name and description set,
                                    // are put into an array and passed to the next screen as
                                    // navigation arguments.
                                    navigate(
                                        com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquireActionArgs(
                                            bills
                                        )
                                    )
                                }
                            }
                        }
                    }


                // Handles the loaded accounts for a cheque book request, with
                // ChequeBookDataClickListener on Failure.
                17 -> (owner as com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestFragment).apply {
                    arg as ApiResult<*>
                    when (val result = arg as ApiResult<*>) {
                        is ApiResult.Failure<*> -> mapError(
                            result,
                            com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookDataClickListener(
                                result
                            )
                        )

                        is ApiResult.Loading -> showProgress(result.isLoading)
                        is ApiResult.Success<*> -> {
                            // The OTP path delegates to AccountsLoadHandler bound to this
                            // fragment.
                            if (result.isOtpNeeded)
                                handleOtp(com.a2a.bsombanking.tabs.request.chequebookrequest.ui.AccountsLoadHandler(this))
                            else {
                                successMessage = result.successMessage
                                // On a success with no OTP, result.value must be a
                                // LoadAccountsResponseData, or the cast throws.
                                val accountData = result.value as LoadAccountsResponseData
                                // Keeps only enabled entries whose type symbol equals the Account
                                // symbol, each wrapped as a DomainAccount of type Account. For
                                // example, a disabled entry of that type is dropped.
                                val accounts = accountData.accounts
                                    .filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
                                    .map { DomainAccount(it, AccountType.Account) }
                                val deposits = accountData.accounts
                                    .filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
                                    .map { DomainAccount(it, AccountType.Deposit) }
                                val loans = accountData.accounts
                                    .filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
                                    .map { DomainAccount(it, AccountType.Loan) }
                                val creditCards = accountData.cards
                                    .map { DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C") }
                                val prepaidCards = accountData.accounts
                                    .filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                                    .map { DomainAccount(it, AccountType.PrePaidCard) }
                                val atmCard = accountData.cards
                                    .filter { t ->
                                        (t.cardType == AccountType.ATMCard.symbol)
                                    }
                                    .map {
                                        DomainAccount(it, AccountType.ATMCard)
                                    }

                                // populateSpinners receives the enabled Account-type list built
                                // above, together with this fragment.
                                com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestFragment.populateSpinners(this,
                                    accounts
                                )
                            }
                        }
                    }
                }

                // Same result handling for an ATM card request, with
                // RequestAtmCardLiveDataClickListener on Failure.
                18 -> (owner as com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardFragment)
                    .apply {
                    arg as ApiResult<*>
                    when (val result = arg as ApiResult<*>) {
                        is ApiResult.Failure<*> -> mapError(
                            result,
                            com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardLiveDataClickListener(
                                result
                            )
                        )

                        is ApiResult.Loading -> showProgress(result.isLoading)
                        is ApiResult.Success<*> -> {
                            // The OTP path delegates to OtpAccountsHandler bound to this fragment.
                            if (result.isOtpNeeded)
                                handleOtp(com.a2a.bsombanking.tabs.request.requestatmcard.ui.OtpAccountsHandler(this))
                            else {
                                successMessage = result.successMessage
                                // result.value must again be a LoadAccountsResponseData. Accounts
                                // are classified by type symbol and enabled state, as in kind 17.
                                val accountData = result.value as LoadAccountsResponseData
                                val accounts = accountData.accounts
                                    .filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
                                    .map { DomainAccount(it, AccountType.Account) }
                                val deposits = accountData.accounts
                                    .filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
                                    .map { DomainAccount(it, AccountType.Deposit) }
                                val loans = accountData.accounts
                                    .filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
                                    .map { DomainAccount(it, AccountType.Loan) }
                                val creditCards = accountData.cards
                                    .map { DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C") }
                                val prepaidCards = accountData.accounts
                                    .filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                                    .map { DomainAccount(it, AccountType.PrePaidCard) }
                                val atmCard = accountData.cards
                                    .filter { t ->
                                        (t.cardType == AccountType.ATMCard.symbol)
                                    }
                                    .map {
                                        DomainAccount(it, AccountType.ATMCard)
                                    }

                                // The enabled Account-type list is copied into a new ArrayList
                                // before it goes to populateAccountSpinners.
                                com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardFragment.populateAccountSpinners(this,
                                    ArrayList(accounts)
                                )
                            }
                        }
                    }
                }

                // Ignores arg and sends a stop request for a card chosen by index.
                19 -> (owner as com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardRequestFragment)
                    .apply {
                        // statusCode's value, converted with toInt, is the index into the account
                        // list. A null status gives -1, and getOrNull yields null for -1 or any
                        // index past the end, so card becomes null.
                        val accountTypeData =
                            viewModel.accounts.value?.let { accounts ->
                                accounts.getOrNull(
                                    viewModel.statusCode.value?.toInt() ?: -1
                                )?.creditCard
                            } ?: null

                        // The reason is the toString of the Lookup selected in periodSpinner. If
                        // nothing is selected, the cast of a null item fails before the request is
                        // built.
                        viewModel.stopATMCardRequest(
                            app.request.Request(
                                card = accountTypeData,
                                reason = (binding.periodSpinner.selectedItem as Lookup).toString()
                            ),
                            com.a2a.bsombanking.account.details.ui.AccountDetailsCallback(
                                this,
                                22
                            )
                        )
                    }

                // Ignores arg and re-runs the transfer form validation.
                20 -> (owner as com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragment)
                    .updateValidation()

                // Hands the other-bank transfer result to NavToConfirmationHandler and returns its
                // result, cast to T.
                21 -> return NavToConfirmationHandler.handleResult(
                    owner as com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankFragment,
                    arg as ApiResult<*>
                ) as T

                else -> {
                    (owner as com.a2a.bsombanking.tabs.transfer.quicktransfer.ui.QuickTransferFragment)
                        .apply {
                            // Covers every kind not listed above, including negative values. arg
                            // must be the list of transfer templates.
                            val dataList = arg as List<com.a2a.datasource.tabs.transfer.model.Template>
                            // Each call builds a new QuickTransferAdapter that replaces the
                            // fragment's current one. The first argument is a click function that
                            // forwards each Template to MyAccountsCallback.
                            adapter = com.a2a.bsombanking.tabs.transfer.quicktransfer.adapter.QuickTransferAdapter(
                                com.a2a.bsombanking.tabs.transfer.my_accounts.ui.MyAccountsCallback(
                                    this,
                                    2
                                ).let { cb -> { t: com.a2a.datasource.tabs.transfer.model.Template -> cb(t); Unit } },
                                com.a2a.bsombanking.account.details.ui.FragmentActionLambda(
                                    this,
                                    28
                                )
                            ).apply {
                                // Templates are put into the new adapter before it reaches the
                                // recycler view setup, so the list is filled when it is attached.
                                assignItems(dataList)
                            }
                            // Attaches the newly built adapter to binding.recyclerView through the
                            // shared recycler setup helper.
                            setupRecyclerViewDefaults(
                                2,
                                adapter, binding.recyclerView,
                                RecyclerSetupLambda(4)
                            )
                        }
                }
            }
        // Reached by every kind except 0, 1 and 21. T is erased at run time, so this cast to T is
        // not checked here.
        return Unit as T
    }
}
