/*
 * Routes one invoke(p0) call to one of many screen actions, picked by the branch number fixed at
 * construction. For each branch, owner is cast to that branch's fragment, adapter or bill item,
 * and p0 is cast to the argument that branch expects, such as a View, an ApiResult, a list, a
 * Boolean, a Menu or a DomainAccount. Most network branches follow one pattern: Failure goes to
 * mapError with a retry listener, Loading toggles progress, and Success either defers to an OTP
 * handler or stores the success message and updates the screen. Branch 1 returns a computed value;
 * every other branch returns Unit cast to T. A branch number with no case treats owner as a (View)
 * -> Unit function and calls it.
 */
package com.a2a.bsombanking.account.details.ui

import listeners.OnInvokeListener
import app.accounts.model.LoadAccountsResponseData
import android.Manifest
import android.os.Build
import android.os.Environment
import android.view.Menu
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import app.form.BillItem
import app.form.ItemsPayload
import app.form.SelectedOption
import app.binding.ids.ShareAccountAction as SpinnerCallback
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.authentication.login.ui.LoginFragment
import com.a2a.bsombanking.card.details.ui.CardDetailsFragment
import com.a2a.bsombanking.card.details.ui.ToEditNicknameAction
import com.a2a.bsombanking.otp.ui.OtpFragment
import com.a2a.bsombanking.scanner.QRScannerFragment
import com.a2a.bsombanking.tabs.home.ui.HomeFragment
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.AccountListHandler
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.AccountStatementFragment
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.StatementRetryClickListener
import com.a2a.bsombanking.tabs.menu.contactus.ui.ContactUsFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailDetailsFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailUtilityFragment
import com.a2a.bsombanking.tabs.menu.main.ui.MenuClickListener
import com.a2a.bsombanking.tabs.menu.main.ui.LogoutResponseHandler
import com.a2a.bsombanking.tabs.menu.main.ui.MenuFragment
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragment
import com.a2a.bsombanking.tabs.menu.profile.editprofile.ui.EditProfileFragment
import com.a2a.bsombanking.tabs.menu.profile.editprofile.ui.EditProfileNavigationClickListener
import com.a2a.bsombanking.tabs.menu.profile.editprofile.ui.EditProfileStateClickListener
import com.a2a.bsombanking.tabs.menu.profile.editprofile.ui.OtpResponseCallback
import com.a2a.bsombanking.tabs.menu.profilesettings.adapter.ProfileSectionAdapter
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui.ChangePasswordClickListener
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui.ChangePasswordFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui.ClickHandler
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui.OtpResponseHandler
import com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui.UpdateEmailClickListener
import com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui.UpdateEmailFragment
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchasePaymentFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.AddBillFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.BillsResponseCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.NetworkRefreshClickListener
import com.a2a.bsombanking.tabs.menu.sep.ui.NetworkSaveClickListener
import com.a2a.bsombanking.tabs.menu.sep.ui.OneTimePaymentCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.OneTimePaymentFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.OtpCategoryHandler
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.CardLimitDataClickListener
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.ChangeCardLimitFragment
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.OtpAccountsCallback
import com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestFragment
import com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardFragment
import com.a2a.bsombanking.tabs.request.statement.ui.StatementRequestFragment
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardRequestFragment
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferToAnotherCustomersFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferDetailsFragment
import com.a2a.bsombanking.tabs.transfer.quicktransfer.ui.QuickTransferFragment
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateAction
import com.a2a.core.extenstion.navigateById
import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.transfer.model.Template
import app.picker.CallbackDispatcher as PositionChangedCallback
import app.session.SessionStore
import app.profilesettings.model.TextResource
import app.dispatch2.requestStoragePermission
import app.locator.ServiceLocator

/**
 * Shared callback for many screens; [branch] selects the action that runs for [owner].
 */
public class FragmentActionLambda<T> public constructor(
    @JvmField public val owner: Any?,
    @JvmField public val branch: Int,
) : OnInvokeListener<T> {
    /**
     * The owner and p0 casts are unchecked against branch, so a branch paired with the wrong owner
     * or argument type throws ClassCastException at the cast. Only branch 1 returns from inside
     * the when; every other case falls through to the final Unit return.
     */
    override fun invoke(p0: Any?): T {
        when (branch) {
            // Opens nickname editing for the account held in AccountDetailsFragment's navigation
            // args. The clicked View is cast but never read.
            0 -> {
                val view = p0 as View
                val fragment = owner as AccountDetailsFragment
                fragment.navigate(
                    ToEditNicknameFragment(
                        fragment.args.account,
                    ),
                )
            }

            // Forwards the ApiResult to LoginFragment.onExecuteResult and returns whatever that
            // produces, cast to T, instead of Unit.
            1 -> return LoginFragment.onExecuteResult(
                owner as LoginFragment,
                p0 as ApiResult<*>,
            ) as T

            // Mirrors branch 0 for card details: it navigates with the account from
            // CardDetailsFragment's args.
            2 -> {
                val view = p0 as View
                val fragment = owner as CardDetailsFragment
                fragment.navigate(
                    ToEditNicknameAction(
                        fragment.args.account,
                    ),
                )
            }

            3 -> {
                val view = p0 as View
                val fragment = owner as OtpFragment
                // Asks the view model to generate an OTP again, passing its current otp value. The
                // resend timer restarts only when otpLength is non-null. Its duration is that
                // value converted to Long, so an otpLength of 60 starts startResendTimer(60L).
                fragment.viewModel.fetchGenerateOtp(fragment.viewModel.otp)
                fragment.viewModel.otpLength?.toLong()?.let {
                    fragment.startResendTimer(it)
                }
            }

            4 -> {
                val view = p0 as View
                val fragment = owner as QRScannerFragment
                val codeScanner = fragment.codeScanner
                // The camera preview is stopped only if it is currently active, and always before
                // navigation, so the scanner is not left previewing when the confirm-transfer
                // screen opens.
                if (codeScanner.isPreviewActive) {
                    codeScanner.stopPreview()
                }
                fragment.navigateById(
                    id = R.id.action_QRScannerFragment_to_confirmTransferFragmentFragment,
                )
            }

            5 -> {
                val view = p0 as View
                val fragment = owner as HomeFragment
                // Opens the transfer graph with isOutsideMenu set to false in the bundle, which
                // marks this entry as coming from the home screen.
                fragment.navigateAction(
                    R.id.action_to_transferNavGraph,
                    bundleOf("isOutsideMenu" to false),
                )
            }

            6 -> {
                val result = p0 as ApiResult<*>
                val fragment = owner as AccountStatementFragment
                // Failure passes the failed result to StatementRetryClickListener for mapError.
                // Loading shows or hides progress according to result.isLoading. Success is
                // handled below.
                when (result) {
                    is ApiResult.Failure<*> -> fragment.mapError(
                        error = result,
                        listener = StatementRetryClickListener(result),
                    )

                    is ApiResult.Loading -> fragment.showProgress(isShow = result.isLoading)
                    is ApiResult.Success<*> -> {
                        // When the server asks for OTP, the payload is not parsed here.
                        // AccountListHandler gets the fragment and continues once OTP succeeds.
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(onSuccess = AccountListHandler(fragment = fragment))
                        } else {
                            // The success message is stored before parsing. Parsing casts
                            // result.value to LoadAccountsResponseData, so a different payload
                            // type throws here.
                            fragment.successMessage = result.successMessage
                            (result.value as LoadAccountsResponseData).let { response ->
                                val accountList =
                                    response.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Account) }
                                // Each account list keeps only entries whose type symbol equals
                                // that AccountType's symbol and whose enabled flag is true. For
                                // example, an enabled entry carrying Deposit's symbol lands only
                                // in this list, while a disabled one lands in none.
                                val depositAccountList =
                                    response.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Deposit) }
                                val loanList =
                                    response.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Loan) }
                                // Credit cards are tagged with the type code "C".
                                val cardList = response.cards.map {
                                    // Every card in response.cards is converted, with no enabled
                                    // or cardType filter. copy keeps all other fields of the
                                    // converted DomainAccount and replaces only availableBalance.
                                    DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C")
                                }
                                val prepaidCardList =
                                    response.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.PrePaidCard) }
                                val atmCardList =
                                    response.cards.filter { it.cardType == AccountType.ATMCard.symbol }.map {
                                        DomainAccount(it, AccountType.ATMCard)
                                    }
                                // The view model receives the converted card list, while the
                                // spinner is filled only with the enabled Account-type entries.
                                fragment.viewModel.filteredAccounts = (cardList)
                                fragment.populateAccountSpinner(accounts = accountList)
                            }
                        }
                    }
                }
            }

            7 -> {
                val list = p0 as List<com.a2a.datasource.lookup.model.Lookup>
                val fragment = owner as ContactUsFragment
                // An empty list leaves the adapter's current items untouched instead of clearing
                // them.
                if (list.isNotEmpty()) fragment.contactUsSocialMediaAdapter.replaceItems(list)
            }

            8 -> {
                val view = p0 as View
                val fragment = owner as MailDetailsFragment
                // Navigates to the mail form destination by its id, carrying no arguments.
                fragment.navigate(
                    directions = ActionOnlyNavDirections(R.id.mailFormFragment),
                )
            }

            9 -> {
                val isEnable = p0 as Boolean
                val fragment = owner as MailUtilityFragment
                // The Boolean is passed straight to the binding's enabled state, so false disables
                // and true enables.
                fragment.binding.setEnabled(isEnable)
            }

            10 -> {
                val result = p0 as ApiResult<*>
                val fragment = owner as MenuFragment
                // Failure uses MenuClickListener for retry and Loading toggles progress. On
                // success, the user is logged out directly or after OTP.
                when (result) {
                    is ApiResult.Failure<*> -> fragment.mapError(
                        error = result,
                        listener = MenuClickListener(result),
                    )

                    is ApiResult.Loading -> fragment.showProgress(isShow = result.isLoading)
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            // With OTP required, LogoutResponseHandler takes over and logout waits
                            // for OTP completion.
                            fragment.handleOtp(onSuccess = LogoutResponseHandler(fragment = fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // Logout runs only after the success message has been saved on the
                            // fragment.
                            MenuFragment.logout(fragment)
                        }
                    }
                }
            }

            11 -> {
                val menu = p0 as Menu
                val fragment = owner as ManageAccountFragment
                // Stores the Menu on ManageAccountFragment, replacing any previously stored
                // instance.
                fragment.menu = menu
            }

            12 -> {
                val result = p0 as ApiResult<*>
                val fragment = owner as EditProfileFragment
                // Same result pattern as the other network branches, using
                // EditProfileStateClickListener for retry and OtpResponseCallback after OTP.
                when (result) {
                    is ApiResult.Failure<*> -> fragment.mapError(
                        error = result,
                        listener = EditProfileStateClickListener(result),
                    )

                    is ApiResult.Loading -> fragment.showProgress(isShow = result.isLoading)
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(onSuccess = OtpResponseCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // Builds the updated profile from a copy of the session profile.
                            // mobileNumber comes from firstSpinner's trimmed text and address1
                            // from firstInput's trimmed text; every other field is carried over
                            // unchanged.
                            val custProfile = SessionStore.getCustProfile()
                            val updatedProfile = custProfile.copy(
                                mobileNumber = fragment.binding.firstSpinner.editText.getTrimmedText(),
                                address1 = fragment.binding.firstInput.editText.getTrimmedText(),
                            )
                            // The session profile is replaced before the dialog opens, so it
                            // already holds the edited values while the dialog is showing.
                            SessionStore.setCustProfile(updatedProfile)
                            fragment.showSuccessDialog(
                                message = result.successMessage,
                                listener = EditProfileNavigationClickListener(fragment),
                            )
                        }
                    }
                }
            }

            13 -> {
                // Passes the tapped TextResource to the adapter's own click handling.
                val item = p0 as TextResource
                (owner as ProfileSectionAdapter).onServiceClick(item)
            }

            14 -> {
                val result = p0 as ApiResult<*>
                val fragment = owner as ChangePasswordFragment
                // Change-password results follow the shared pattern. After OTP, OtpResponseHandler
                // from the change-password package continues the flow.
                when (result) {
                    is ApiResult.Failure<*> -> fragment.mapError(
                        error = result,
                        listener = ChangePasswordClickListener(result),
                    )

                    is ApiResult.Loading -> fragment.showProgress(isShow = result.isLoading)
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(onSuccess = OtpResponseHandler(fragment = fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The dialog's confirm button uses the done string. ClickHandler is
                            // built with the fragment and selector 0, while branch 15 uses the
                            // same class with 1.
                            fragment.showSuccessDialog(
                                message = result.successMessage,
                                confirm = fragment.getString(R.string.done),
                                listener = ClickHandler(fragment, 0),
                            )
                        }
                    }
                }
            }

            15 -> {
                val result = p0 as ApiResult<*>
                val fragment = owner as UpdateEmailFragment
                when (result) {
                    is ApiResult.Failure<*> -> fragment.mapError(
                        error = result,
                        listener = UpdateEmailClickListener(result),
                    )

                    is ApiResult.Loading -> fragment.showProgress(isShow = result.isLoading)
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            // Fully qualified because the imported OtpResponseHandler name refers
                            // to the change-password class, not the update-email one.
                            fragment.handleOtp(onSuccess = com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui.OtpResponseHandler(fragment = fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The fragment's custProfileCopy is written to the session only on a
                            // success without OTP. Failure and Loading leave the session
                            // unchanged.
                            SessionStore.setCustProfile(fragment.custProfileCopy)
                            fragment.showSuccessDialog(
                                message = result.successMessage,
                                confirm = fragment.getString(R.string.done),
                                listener = ClickHandler(fragment, 1),
                            )
                        }
                    }
                }
            }

            16 -> {
                val account = p0 as DomainAccount
                val fragment = owner as PurchasePaymentFragment
                // Shows the chosen account's balance in the label, then makes the input's currency
                // label visible and sets it to the account's currency.
                fragment.binding.label.setText(account.balance)
                fragment.binding.editText.txtLabel.setVisible(true)
                fragment.binding.editText.txtLabel.setText(account.currency)
            }

            17 -> {
                val view = p0 as View
                val fragment = owner as CurrencyRateFragment
                // The keyboard is hidden only when the fragment still has a view and is attached
                // to an activity. Otherwise nothing happens. The clicked view itself is not used.
                fragment.view?.let { fragmentView ->
                    fragment.activity?.let {
                        ServiceLocator.hideKeyboard(
                            activity = it,
                            rootView = fragmentView,
                        )
                    }
                }
            }

            18 -> {
                val selectedOption = p0 as SelectedOption?
                val item = owner as BillItem
                // A null selection sets both fields to the text "null", because Kotlin's toString
                // on a null receiver returns that string.
                item.selectedValue = selectedOption?.value.toString()
                item.selectedLabel = selectedOption?.label.toString()
            }

            19 -> {
                val result = p0 as ApiResult<*>
                val fragment = owner as AddBillFragment
                // Failure retries through NetworkRefreshClickListener. OTP continues through
                // BillsResponseCallback.
                when (result) {
                    is ApiResult.Failure<*> -> fragment.mapError(
                        error = result,
                        listener = NetworkRefreshClickListener(result),
                    )

                    is ApiResult.Loading -> fragment.showProgress(isShow = result.isLoading)
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(onSuccess = BillsResponseCallback(fragment = fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // result.value is cast to ItemsPayload and its items fill the second
                            // spinner. The first item is kept selected, and
                            // AccountDetailsCallback(fragment, 16) receives selection changes.
                            val data = (result.value as ItemsPayload).items
                            fragment.binding.secondSpinner.populate(
                                valuesList = data,
                                hasKeepSelectFirstItem = true,
                                callback = AccountDetailsCallback(fragment, 16),
                            )
                        }
                    }
                }
            }

            20 -> {
                val result = p0 as ApiResult<*>?
                val fragment = owner as OneTimePaymentFragment
                // A null result is ignored entirely: no error, progress or data handling runs.
                if (result != null) {
                    when (result) {
                        is ApiResult.Failure<*> -> fragment.mapError(
                            error = result,
                            listener = NetworkSaveClickListener(result),
                        )

                        is ApiResult.Loading -> fragment.showProgress(isShow = result.isLoading)
                        is ApiResult.Success<*> -> {
                            if (result.isOtpNeeded) {
                                fragment.handleOtp(onSuccess = OtpCategoryHandler(fragment = fragment))
                            } else {
                                fragment.successMessage = result.successMessage
                                // Both the payload cast and items are null-tolerant, so a null
                                // value skips populating billerInput instead of throwing.
                                val data = (result.value as ItemsPayload?)?.items
                                data?.let {
                                    fragment.binding.billerInput.populate(
                                        valuesList = it,
                                        hasKeepSelectFirstItem = true,
                                        callback = OneTimePaymentCallback(fragment, 1),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            21 -> {
                val result = p0 as ApiResult<*>
                val fragment = owner as ChangeCardLimitFragment
                // Uses the same account parsing as branch 6, but with CardLimitDataClickListener
                // for retry and OtpAccountsCallback after OTP.
                when (result) {
                    is ApiResult.Failure<*> -> fragment.mapError(
                        error = result,
                        listener = CardLimitDataClickListener(result),
                    )

                    is ApiResult.Loading -> fragment.showProgress(isShow = result.isLoading)
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(onSuccess = OtpAccountsCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            (result.value as LoadAccountsResponseData).let { response ->
                                val accountList =
                                    response.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Account) }
                                val depositAccountList =
                                    response.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Deposit) }
                                val loanList =
                                    response.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Loan) }
                                // Credit cards are tagged with the type code "C".
                                val cardList = response.cards.map {
                                    DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C")
                                }
                                val prepaidCardList =
                                    response.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.PrePaidCard) }
                                val atmCardList =
                                    response.cards.filter { it.cardType == AccountType.ATMCard.symbol }.map {
                                        DomainAccount(it, AccountType.ATMCard)
                                    }
                                // The converted card list is handed to the view model as a new
                                // ArrayList copy.
                                fragment.viewModel.setAccounts(ArrayList(cardList))
                            }
                        }
                    }
                }
            }

            22 -> {
                val account = p0 as DomainAccount
                val fragment = owner as ChequeBookRequestFragment
                // Shows the selected account's balance in the cheque-book screen's text view.
                fragment.binding.textView.setText(account.balance)
            }

            23 -> {
                val account = p0 as DomainAccount
                val fragment = owner as RequestAtmCardFragment
                // Shows the selected account's balance in the ATM-card request screen's title
                // text.
                fragment.binding.titleText.setText(account.balance)
            }

            24 -> {
                val view = p0 as View
                val fragment = owner as StatementRequestFragment
                // On API 30 and above, the request is submitted directly only when the app already
                // has all-files access. Otherwise the permission request is started and nothing is
                // submitted in this call.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        fragment.requestStoragePermission()
                    } else {
                        fragment.submitRequest()
                    }
                } else {
                    // Below API 30, the fragment's launcher is asked for WRITE_EXTERNAL_STORAGE,
                    // and submitRequest is not called from this branch.
                    fragment.activityLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            25 -> {
                val list = p0 as List<DomainAccount>
                val fragment = owner as StopAtmCardRequestFragment
                // Only accounts whose active flag is true are offered, and the type spinner shows
                // their nicknames.
                val accountList = list.filter { it.active }
                // The position listener is assigned before the type spinner is filled with
                // nicknames.
                fragment.binding.typeSpinner.onSelectedItemPositionChanged = PositionChangedCallback<Unit>(fragment, 19)
                fragment.binding.typeSpinner.populate(
                    valuesList = accountList.map { it.nickname },
                    callback = SpinnerCallback(3),
                )
                // The period spinner is filled with the stop-ATM reasons from the session's lookup
                // response.
                fragment.binding.periodSpinner.populate(valuesList = SessionStore.getLookupResponse().stopATMReasons)
            }

            26 -> {
                val view = p0 as View
                val fragment = owner as TransferToAnotherCustomersFragment
                // The click triggers only form validation. What follows depends on validateForm.
                fragment.validateForm()
            }

            27 -> {
                val view = p0 as View
                val fragment = owner as PendingTransferDetailsFragment
                // Submits the pending transfer with the argument 5; the clicked view is not used.
                fragment.submitTransfer(5)
            }

            28 -> {
                val template = p0 as Template
                val fragment = owner as QuickTransferFragment
            }

            else -> {
                // Fallback for any branch value without a case: owner must be a (View) -> Unit,
                // and it is called with p0 as the View.
                val view = p0 as View
                val onSafeClick = owner as (View) -> Unit
                onSafeClick(view)
            }
        }
        // Shared exit for every branch except 1. The Unit result is cast to T unchecked.
        return Unit as T
    }
}
