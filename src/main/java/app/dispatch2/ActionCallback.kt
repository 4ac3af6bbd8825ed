/*
 * Routes a single invoke call to screen-specific handling, using the integer kind to pick the
 * branch and the target to know which screen or view to act on. Each branch casts target to the
 * type it expects and casts the argument p1 to the matching payload: an ApiResult, a String, a
 * MenuItem, a tab, a list or a picked model. Most ApiResult branches follow the same pattern. A
 * Failure goes to mapError with a listener built from it, Loading toggles the progress indicator,
 * and Success either starts OTP handling or applies the payload to the screen. The caller must
 * pair each kind with the right target type, or the first cast fails with a ClassCastException.
 * Kinds 26 to 28 run through private helpers, and any kind that no branch matches is handled as
 * the transfer screen.
 */
package app.dispatch2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.ui.AccountClickListener as AccountDetailsErrorCallback
import com.a2a.bsombanking.account.details.ui.AccountDetailsFragment
import com.a2a.bsombanking.account.details.ui.TransactionsLoadedCallback as AccountDetailsOtpCallback
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda as DetailsActionCallback
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback as DetailsResultCallback
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.account.domain.TransactionEntity
import com.a2a.bsombanking.authentication.login.ui.LoginFragment
import com.a2a.bsombanking.card.details.ui.CardDetailsFragment
import com.a2a.bsombanking.card.details.ui.ToReloadCardAction
import com.a2a.bsombanking.card.prepaid.AccountSelectionHandler
import com.a2a.bsombanking.card.prepaid.OtpAccountsHandler
import com.a2a.bsombanking.card.prepaid.ReloadCardFragment
import com.a2a.bsombanking.card.prepaid.ReloadClickHandler
import com.a2a.bsombanking.confirmation.model.ConfirmationModel
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import com.a2a.bsombanking.dialog.ErrorDialogFragment
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameBackClickListener
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameFragment
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameLiveDataClickListener
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.OtpResponseHandler
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui.TransactionsResponseHandler
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui.TransactionsResultsClickListener
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui.TransactionsResultsFragment
import com.a2a.bsombanking.locator.ui.LocatorFragment
import com.a2a.bsombanking.otp.ui.OtpFragment
import com.a2a.bsombanking.tabs.home.ui.BottomSheetPicker
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.AccountStatementFragment
import com.a2a.bsombanking.tabs.menu.contactus.ui.ContactUsFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailUtilityFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.ToMailDetailsAction
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashFragment
import com.a2a.bsombanking.tabs.menu.main.ui.MenuFragment
import com.a2a.bsombanking.tabs.menu.main.ui.ToTermsAndConditionsAction
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.BeneficiaryDetailClickListener
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.EditBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.NavigateUpClickListener
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.OnBeneficiaryUpdatedListener
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.ManageBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.ToEditBeneficiaryDirections
import com.a2a.bsombanking.tabs.menu.profilesettings.changelanguage.ChangeLanguageFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui.UpdateEmailFragment
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.AccountSpinnerUpdater
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchasePaymentClickListener
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchasePaymentFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.AddBillFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.BillListResponseCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire.NavToConfirmationListener
import com.a2a.bsombanking.tabs.menu.sep.ui.CategorySelectCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.CategorySelectCallback as CategorySelectCategory
import com.a2a.bsombanking.tabs.menu.sep.ui.NetworkRetryClickListener
import form.BillCategoryResponse
import com.a2a.bsombanking.tabs.menu.sep.ui.OneTimePaymentFragment
import com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestFragment
import com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestFragment.NavToConfirmationListener as ChequeBookConfirmationListener
import com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardFragment
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardRequestFragment
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardValueClickListener
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.OtpAccountsHandler as StopAtmCardOtpAccountsHandler
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferToAnotherCustomersFragment
import com.a2a.bsombanking.utilities.enums.DataType
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.hide
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import com.google.android.material.tabs.TabLayout
import app.accounts.model.LoadAccountsResponseData
import app.form.BillPaymentSummary as BillsResponse
import app.form.CategoryItem
import listeners.OnInvokeListener
import app.picker.CallbackDispatcher as ResultCallback
import androidx.core.content.ContextCompat
import filters.AccountTypeFilters
import app.navigation.args.ToConfirmation
import app.request.Request
import app.session.SessionStore
import app.statements.model.StatementAccount
import app.statements.model.StatementCard
import app.statements.model.StatementRequest
import model.TransactionHistoryResponse as TransactionsResponse
import app.account.ToAccount
import profile.MobileUpdateRequest
import java.text.SimpleDateFormat
import java.util.Locale
import app.dispatch2.CallbackDispatcher as ResultHandler

/** One callback class shared by many screens; [kind] selects which screen's handling runs on [target]. */
class ActionCallback<T>(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnInvokeListener<T> {
    /**
     * Because T is erased, the casts to T at each return never fail here; a mismatch only shows up
     * where the caller uses the value. Kinds 2, 5, 8 and 24 to 28 return directly, and every other
     * branch falls through to the final Unit.
     */
    override fun invoke(p1: Any?): T {
        // Each branch casts target unconditionally before doing any work, so a wrong target for
        // the given kind throws before any state changes.
        when (kind) {
            // The argument must be a non-null String here; a null argument fails the cast, unlike
            // kind 22, which accepts null.
            0 -> {
                (target as BaseEditText).editText.setText(p1 as String)
            }

            // Handles the transaction-list result for the account details screen. Inside the with
            // block, mapError, showProgress, binding and the adapter all resolve on that fragment.
            1 -> {
                val it = p1 as ApiResult<*>
                with(target as AccountDetailsFragment) {
                    when (it) {
                        is ApiResult.Failure<*> -> mapError(it, AccountDetailsErrorCallback(it))
                        is ApiResult.Loading -> showProgress(it.isLoading)
                        is ApiResult.Success -> {
                            // The OTP check runs before anything else on success, so when an OTP
                            // is needed the list and successMessage stay unchanged on this pass,
                            // and handleOtp gets a callback that wraps the fragment.
                            if (it.isOtpNeeded) {
                                handleOtp(AccountDetailsOtpCallback(this))
                            } else {
                                successMessage = it.successMessage

                                // Each raw transaction is wrapped in a TransactionEntity. An empty
                                // response list yields an empty list, which drives the empty label
                                // below.
                                val transactions = (it.value as TransactionsResponse).transactions.map {
                                    TransactionEntity(
                                        it
                                    )
                                }
                                // The empty label follows the size of the list. For example, zero
                                // transactions show tvEmptyList and clear the adapter, while five
                                // hide it.
                                binding.tvEmptyList.isVisible = transactions.isEmpty()
                                transactionsAdapter.replaceItems(transactions)
                            }
                        }
                    }
                }
            }

            // Clicks subtitleText programmatically and returns the Boolean from callOnClick cast
            // to T; that value is true only when a click listener was attached.
            2 -> return (target as LoginFragment).binding.subtitleText.callOnClick() as T
            // The argument is ignored. Navigation to the reload screen carries the account from
            // this card screen's navigation arguments.
            3 -> with(target as CardDetailsFragment) {
                navigate(ToReloadCardAction(args.account))
            }
            // Handles the accounts-load result on the reload card screen, which fills the
            // source-account spinner.
            4 -> {
                val it = p1 as ApiResult<*>
                with(target as ReloadCardFragment) {
                    when (it) {
                        is ApiResult.Failure<*> -> mapError(it, ReloadClickHandler(it))
                        is ApiResult.Loading -> showProgress(it.isLoading)
                        is ApiResult.Success -> {
                            if (it.isOtpNeeded) {
                                handleOtp(OtpAccountsHandler(this))
                            } else {
                                successMessage = it.successMessage
                                // The response is split by comparing each entry's type symbol with
                                // an AccountType symbol, and only enabled entries are kept in the
                                // account-based groups.
                                val response = it.value as LoadAccountsResponseData
                                val accounts = response.accounts.filter {
                                    it.type.symbol == AccountType.Account.symbol && it.enabled
                                }.map { DomainAccount(it, AccountType.Account) }
                                val deposits = response.accounts.filter {
                                    it.type.symbol == AccountType.Deposit.symbol && it.enabled
                                }.map { DomainAccount(it, AccountType.Deposit) }
                                val loans = response.accounts.filter {
                                    it.type.symbol == AccountType.Loan.symbol && it.enabled
                                }.map { DomainAccount(it, AccountType.Loan) }
                                // Every card in the response becomes a CreditCard entry with no
                                // enabled check, and its availableBalance is replaced with "C"
                                // through copy.
                                val creditCards = response.cards.map {
                                    DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C")
                                }
                                val prepaidCards = response.accounts.filter {
                                    it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled
                                }.map { DomainAccount(it, AccountType.PrePaidCard) }
                                // This filter never keeps a card.
                                val atmCards = response.cards.filter {
                                    it.cardType == AccountType.ATMCard.symbol
                                    false
                                }.map { DomainAccount(it, AccountType.ATMCard) }
                                // Only Account-type accounts in the same currency as the
                                // navigation-argument account reach the spinner. For example, if
                                // that account is in USD and the user holds USD and EUR accounts,
                                // only the USD ones are offered.
                                val currency = navArgs.account.currency
                                binding.categorySpinner.populate(
                                    accounts.filter { it.currency == currency },
                                    callback = AccountSelectionHandler(this)
                                )
                            }
                        }
                    }
                }
            }
            // Passes the dialog and the clicked view to the static onOkClick and returns its
            // result cast to T.
            5 -> return ErrorDialogFragment.onOkClick(
                target as ErrorDialogFragment,
                p1 as View
            ) as T
            // Handles the nickname-update result on the edit nickname screen.
            6 -> {
                val it = p1 as ApiResult<*>
                with(target as EditNicknameFragment) {
                    when (it) {
                        is ApiResult.Failure<*> -> mapError(it, EditNicknameLiveDataClickListener(it))
                        is ApiResult.Loading -> showProgress(it.isLoading)
                        is ApiResult.Success -> {
                            if (it.isOtpNeeded) {
                                handleOtp(OtpResponseHandler(this))
                            } else {
                                successMessage = it.successMessage
                                // On success, the account taken from the navigation arguments gets
                                // the trimmed input as its new nickname before the dialog is
                                // shown.
                                val account = navArgs.account
                                account.nickname = binding.amountInput.editText.getTrimmedText()
                                // The success dialog shows the server message with a string
                                // resource as a second text, and its button listener wraps this
                                // fragment.
                                showSuccessDialog(
                                    it.successMessage,
                                    getString(2132018121),
                                    listener = EditNicknameBackClickListener(this)
                                )
                            }
                        }
                    }
                }
            }

            // Handles the transaction-history result. It works like kind 1, but here emptiness
            // drives titleText instead of a dedicated empty label.
            7 -> {
                val it = p1 as ApiResult<*>
                with(target as TransactionsResultsFragment) {
                    when (it) {
                        is ApiResult.Failure<*> -> mapError(it, TransactionsResultsClickListener(it))
                        is ApiResult.Loading -> showProgress(it.isLoading)
                        is ApiResult.Success -> {
                            if (it.isOtpNeeded) {
                                handleOtp(TransactionsResponseHandler(this))
                            } else {
                                successMessage = it.successMessage
                                val transactions = (it.value as TransactionsResponse).transactions
                                    .map { TransactionEntity(it) }
                                transactionsAdapter.replaceItems(transactions)
                                // titleText is visible only when no transactions came back.
                                binding.titleText.setVisible(transactions.isEmpty())
                            }
                        }
                    }
                }
            }
            // Handles an options-menu click on the locator screen.
            8 -> {
                val it = p1 as MenuItem
                with(target as LocatorFragment) {
                    when (it.itemId) {
                        R.id.item_location -> {
                            // Only the PERMISSION_DENIED result sends the user to the system
                            // settings. Any other check result launches the runtime permission
                            // request.
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                                // The "package:" URI built from the activity's package name opens
                                // this app's details page in the system settings.
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + activity?.packageName)
                                ).apply {
                                    addCategory(Intent.CATEGORY_DEFAULT)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }

                                // The settings screen is opened through
                                // requestPermissionSettingLauncher, so its result comes back to
                                // that launcher rather than to this method.
                                requestPermissionSettingLauncher.launch(intent)
                            } else {
                                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                            }
                        }

                        // Switching to the list records in the view model that the map is hidden,
                        // then hides the map container and shows the scrolling list.
                        R.id.item_list -> {
                            viewModel.isMapShown = false
                            binding.mapContainer.hide()
                            binding.nestedScroll.visibility = View.VISIBLE
                        }
                    }
                    // The menu is rebuilt after any item, including one that matches neither id,
                    // and the method returns false in every case.
                    requireActivity().invalidateOptionsMenu()
                    return false as T
                }
            }

            // Submits the entered OTP; an empty OTP does nothing.
            9 -> {
                with(target as OtpFragment) {
                    val otp = binding.otpInput.getOTP()
                    if (otp.length > 0) {
                        // pinInput is set from the pin in the session's stored OTP response before
                        // verifyOtp runs. A null anywhere along that chain leaves pinInput set to
                        // null.
                        viewModel.pinInput.setValue(
                            SessionStore.getOtpResponse()?.authenticate?.pin?.ifEmpty { "" }
                        )
                        viewModel.verifyOtp(otp)
                    }
                }
            }

            // The third button shows only for non-empty text. For example, "" hides it and "a"
            // shows it.
            10 -> {
                val it = p1 as String
                with(target as BottomSheetPicker) {
                    binding.thirdButton.isVisible = it.length > 0
                }
            }

            // Requests an account or card statement for the month typed in the date field.
            11 -> {
                with(target as AccountStatementFragment) {
                    // On API 30 and later, without all-files access, only the storage permission
                    // is requested and no statement is sent until the action runs again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        requestStoragePermission()
                    } else {
                        // The typed text is parsed with the MonthYearDashed pattern in the default
                        // locale; text that does not match makes parse throw ParseException.
                        val date = binding.baseEtDate.editText.getTrimmedText()
                        val parsedDate = SimpleDateFormat(
                            DateFactory.FormatType.MonthYearDashed.value,
                            Locale.getDefault()
                        ).parse(date)
                        // Year and month are formatted with Locale.ENGLISH, so the values sent do
                        // not depend on the device locale.
                        val year = SimpleDateFormat(
                            DateFactory.FormatType.Year.value, Locale.ENGLISH
                        ).format(parsedDate)
                        val month = SimpleDateFormat(
                            DateFactory.FormatType.Month.value, Locale.ENGLISH
                        ).format(parsedDate)
                        // The checked radio button chooses the statement type. If neither button
                        // is checked, no request is sent.
                        val i = binding.radioGroup.checkedRadioButtonId
                        if (i == binding.firstRadio.id) {
                            val statementAccount = StatementAccount(
                                year,
                                month
                            )
                            // An account statement sends only the year and month, with the card
                            // part null, and routes the result to ResultCallback kind 7 on this
                            // fragment.
                            viewModel.requestAccountStatement(
                                StatementRequest(statementAccount, null),
                                ResultCallback<Unit>(this, 7)
                            )
                        } else if (i == binding.secondRadio.id) {
                            // With no loaded accounts, no spinner value is read, and the card
                            // statement is sent with an empty account id.
                            val account = if (viewModel.accounts.isNotEmpty()) {
                                binding.spinnerField.absolutObject as DomainAccount?
                            } else {
                                null
                            }
                            val statementCard = StatementCard(
                                year,
                                month,
                                account?.accountId ?: ""
                            )
                            viewModel.requestAccountStatement(
                                StatementRequest(null, statementCard),
                                ResultCallback<Unit>(this, 7)
                            )
                        }
                    }
                }
            }

            // A non-empty list replaces the adapter items. For an empty list, the adapter is left
            // as it was and emptyText.setVisible(false) is called.
            12 -> {
                with(target as ContactUsFragment) {
                    val it = p1 as List<*>
                    if (it.isNotEmpty()) contactUsAdapter.replaceItems(it as List<Lookup>) else binding.emptyText.setVisible(
                        false
                    )
                }
            }
            // Opens the details of the tapped mail box, passing true as the second argument of the
            // action.
            13 -> {
                with(target as MailUtilityFragment) {
                    val it = p1 as Box
                    navigate(ToMailDetailsAction(it, true))
                }
            }
            // Sends every item currently in the trash adapter to redoMails, and the result goes to
            // ResultHandler kind 12 on this fragment.
            14 -> {
                with(target as TrashFragment) {
                    viewModel.redoMails(trashAdapter.items, ResultHandler<Unit>(this, 12))
                }
            }
            // Maps the chosen menu entry to a navigation action. TermsAndConditions and About
            // share one action that differs only in its DataType.
            15 -> {
                val it = p1 as AccountTypeFilters
                with(target as MenuFragment) {
                    val directions: NavDirections? = when (it) {
                        AccountTypeFilters.ManageAccount -> ActionOnlyNavDirections(R.id.action_toManageAccount)
                        AccountTypeFilters.ProfileSettings -> ActionOnlyNavDirections(R.id.action_toProfileSettings)
                        AccountTypeFilters.Settings -> ActionOnlyNavDirections(R.id.action_toSETTINGS)
                        AccountTypeFilters.ContactUs -> ActionOnlyNavDirections(R.id.action_toContactUs)
                        AccountTypeFilters.MailUtility -> ActionOnlyNavDirections(R.id.action_toMailUtility)
                        AccountTypeFilters.ChangeLanguage -> ActionOnlyNavDirections(R.id.action_toChangeLanguage)
                        AccountTypeFilters.TermsAndConditions -> ToTermsAndConditionsAction(DataType.TERMS_AND_CONDITION)
                        AccountTypeFilters.About -> ToTermsAndConditionsAction(DataType.ABOUT)
                        AccountTypeFilters.TransactionHistory -> ActionOnlyNavDirections(R.id.action_toTransactionHistory)
                        AccountTypeFilters.StayConnected -> ActionOnlyNavDirections(R.id.action_toStayConnected)
                        AccountTypeFilters.AddRemoveAccounts -> ActionOnlyNavDirections(R.id.action_toAddRemoveAccounts)
                        AccountTypeFilters.Locator -> ActionOnlyNavDirections(R.id.action_toLOCATOR)
                        else -> null
                    }
                    // Filters without a mapping give null, and then nothing happens.
                    if (directions != null) {
                        navigate(directions)
                    }
                }
            }
            // Loads the list for the selected tab by comparing its position with the TabEnum
            // ordinals. A position that matches none of the three tabs changes nothing.
            16 -> {
                with(target as ManageAccountFragment) {
                    val it = p1 as TabLayout.Tab
                    when (it.position) {
                        ManageAccountFragment.TabEnum.TAB_ACCOUNTS.ordinal -> {
                            val accounts = state.accounts
                            // this.accounts is needed because the local val of the same name
                            // shadows the fragment property.
                            this.accounts = accounts
                            // adapter is nullable, so a missing adapter skips the refresh while
                            // the accounts field and the count message are still updated.
                            adapter?.replaceItems(accounts)
                            showMessage(accounts.size, getString(2132017186))
                        }

                        ManageAccountFragment.TabEnum.TAB_LOANS.ordinal -> {
                            val loans = state.loans
                            accounts = loans
                            adapter?.replaceItems(loans)
                            showMessage(loans.size, getString(2132017834))
                        }

                        ManageAccountFragment.TabEnum.TAB_PREPAID_CARD.ordinal -> {
                            val prepaidCards = state.prePaidCards
                            accounts = prepaidCards
                            adapter?.replaceItems(prepaidCards)
                            showMessage(prepaidCards.size, getString(2132018203))
                        }
                    }
                }
            }
            // Handles the beneficiary-update result on the edit beneficiary screen.
            17 -> {
                with(target as EditBeneficiaryWithinBankFragment) {
                    val it = p1 as ApiResult<*>
                    when (it) {
                        is ApiResult.Failure<*> -> mapError(
                            it,
                            BeneficiaryDetailClickListener(it)
                        )

                        is ApiResult.Loading -> showProgress(it.isLoading)
                        is ApiResult.Success -> {
                            if (it.isOtpNeeded) handleOtp(
                                OnBeneficiaryUpdatedListener(
                                    this
                                )
                            ) else {
                                successMessage = it.successMessage
                                // On success, the dialog's listener wraps this fragment.
                                showSuccessDialog(
                                    it.successMessage,
                                    getString(2132018121),
                                    listener = NavigateUpClickListener(this)
                                )
                            }
                        }
                    }
                }
            }
            // Opens the edit screen for the tapped beneficiary.
            18 -> {
                with(target as ManageBeneficiaryWithinBankFragment) {
                    val it = p1 as Beneficiary
                    navigate(ToEditBeneficiaryDirections(it))
                }
            }
            // Keeps the two switches opposite. For example, a checked primary switch leaves the
            // secondary one unchecked.
            19 -> (target as ChangeLanguageFragment).let {
                it.binding.secondarySwitch.isChecked = !it.binding.primarySwitch.isChecked
            }

            // Builds and sends the email-update request.
            20 -> {
                with(target as UpdateEmailFragment) {
                    // The raw text is used as is, without getTrimmedText, unlike the other input
                    // reads in this class.
                    val text = binding.editText.editText.text.toString()
                    // The new address is written into custProfileCopy, which the fragment keeps as
                    // a field, and the request carries that object along with the other two
                    // arguments as given.
                    custProfileCopy = SessionStore.getCustProfile().copy()
                    custProfileCopy.eMail = text
                    val request = MobileUpdateRequest(
                        2,
                        "Email",
                        custProfileCopy,
                    )
                    viewModel.updateEmail(request)
                }
            }

            // Handles the accounts-load result on the purchase payment screen. The split matches
            // kind 4, but all enabled Account-type accounts reach the spinner with no currency
            // filter.
            21 -> {
                with(target as PurchasePaymentFragment) {
                    val it = p1 as ApiResult<*>
                    when (it) {
                        is ApiResult.Failure<*> -> mapError(
                            it,
                            PurchasePaymentClickListener(it)
                        )

                        is ApiResult.Loading -> showProgress(it.isLoading)
                        is ApiResult.Success -> {
                            if (it.isOtpNeeded) handleOtp(
                                AccountSpinnerUpdater(
                                    this
                                )
                            ) else {
                                successMessage = it.successMessage
                                val response = it.value as LoadAccountsResponseData
                                val accounts = response.accounts.filter {
                                    it.type.symbol == AccountType.Account.symbol && it.enabled
                                }.map { DomainAccount(it, AccountType.Account) }
                                val deposits = response.accounts.filter {
                                    it.type.symbol == AccountType.Deposit.symbol && it.enabled
                                }.map { DomainAccount(it, AccountType.Deposit) }
                                val loans = response.accounts.filter {
                                    it.type.symbol == AccountType.Loan.symbol && it.enabled
                                }.map { DomainAccount(it, AccountType.Loan) }
                                val creditCards = response.cards.map {
                                    DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C")
                                }
                                val prepaidCards = response.accounts.filter {
                                    it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled
                                }.map { DomainAccount(it, AccountType.PrePaidCard) }
                                // This filter never keeps a card.
                                val atmCards = response.cards.filter {
                                    it.cardType == AccountType.ATMCard.symbol
                                    false
                                }.map { DomainAccount(it, AccountType.ATMCard) }
                                // A spinner selection comes back through DetailsActionCallback
                                // kind 16 on this fragment.
                                binding.spinner.populate(
                                    accounts,
                                    callback = DetailsActionCallback<Unit>(this, 16)
                                )
                            }
                        }
                    }
                }
            }
            // A null argument is accepted here and passed on to setText.
            22 -> (target as CurrencyRateFragment).binding.amountEdit.setText(p1 as String?)
            // Handles the bill-category result on the add bill screen.
            23 -> {
                with(target as AddBillFragment) {
                    val it = p1 as ApiResult<*>
                    when (it) {
                        is ApiResult.Failure<*> -> mapError(
                            it,
                            NetworkRetryClickListener(it)
                        )

                        is ApiResult.Loading -> showProgress(it.isLoading)
                        is ApiResult.Success -> {
                            if (it.isOtpNeeded) handleOtp(
                                BillListResponseCallback(
                                    this
                                )
                            ) else {
                                successMessage = it.successMessage
                                // The categories from the response fill the category spinner. The true
                                // argument and the selection callback are passed as given.
                                binding.firstSpinner.populate(
                                    (it.value as BillCategoryResponse).categories,
                                    true,
                                    CategorySelectCategory(this)
                                )
                            }
                        }
                    }
                }
            }
            // Passes the screen and the ApiResult to the static handleResult and returns its
            // result cast to T.
            24 -> return NavToConfirmationListener.handleResult(
                target as BillPaymentInquire, p1 as ApiResult<*>
            ) as T
            // Loads the billers for the id of the picked category.
            25 -> with(target as OneTimePaymentFragment) {
                with(p1 as CategoryItem) {
                    viewModel.loadBillers(id)
                }
            }

            // These helpers return Unit, so each of these branches returns Unit cast to T.
            26 -> return navigateToConfirmation() as T
            27 -> return submitAtmCardRequest() as T
            28 -> return handleStopAtmCardResult(p1) as T
            else -> {
                // Any kind that no branch matches, negative values included, treats the target as
                // the transfer screen. A blank row is added only while there are fewer than three,
                // so at most three exist. For example, with two rows a third is added and reported
                // at index 2, while with three rows nothing is added. validateForm runs either
                // way.
                with(target as TransferToAnotherCustomersFragment) {
                    if (adapter.items.size < 3) {
                        adapter.items.add(ToAccount())
                        adapter.notifyItemInserted(adapter.items.size - 1)
                    }
                    validateForm()
                }
            }
        }
        // This is the result for every branch that does not return on its own.
        return Unit as T
    }


    /**
     * Builds a confirmation model with one group of two rows, each a string resource label paired
     * with a value: the selected account's nickname and the selected lookup's toString text. It
     * then navigates to the confirmation screen with a listener that wraps this fragment. Both
     * spinners need a selection, or the casts fail.
     */
    private fun navigateToConfirmation() {
        with(target as ChequeBookRequestFragment) {
            val request = listOf(
                Items(
                    listOf(
                        Item(getString(2132017647), (binding.firstSpinner.absolutObject as DomainAccount).nickname),
                        Item(
                            getString(2132018118),
                            (binding.secondSpinner.absolutObject as Lookup).toString()
                        )
                    )
                )
            )
            val confirmationModel = ConfirmationModel(request)

            navigate(
                ToConfirmation(
                    confirmationModel, ChequeBookConfirmationListener(this)
                )
            )
        }
    }

    /**
     * Builds an ATM card request from the three spinners and the trimmed amount input, leaving the
     * seven middle positional fields null. The selected account is passed as account, and the
     * result goes to DetailsResultCallback kind 20 on this fragment.
     */
    private fun submitAtmCardRequest() {
        with(target as RequestAtmCardFragment) {
            // The lookup from secondSpinner is sent as its toString() text, while the one from
            // thirdSpinner is sent as its code.
            val request = Request(
                (binding.secondSpinner.absolutObject as Lookup).toString(),
                binding.amountInput.editText.getTrimmedText(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                account = (binding.firstSpinner.absolutObject as DomainAccount).account,
                deliveryBranch = (binding.thirdSpinner.absolutObject as Lookup).code
            )
            viewModel.requestAtmCard(request,
                DetailsResultCallback<Unit>(
                    this,
                    20
                )
            )
        }
    }

    /**
     * Handles the accounts-load result for the stop ATM card screen. It follows the same Failure,
     * Loading and OTP path as the other result branches, but on success only the credit-card list
     * is used.
     */
    private fun handleStopAtmCardResult(p1: Any?) {
        val it = p1 as ApiResult<*>
        with(target as StopAtmCardRequestFragment) {
            when (it) {
                is ApiResult.Failure<*> -> mapError(it, StopAtmCardValueClickListener(it))

                is ApiResult.Loading -> showProgress(it.isLoading)
                is ApiResult.Success -> {
                    if (it.isOtpNeeded) {
                        handleOtp(StopAtmCardOtpAccountsHandler(this))
                    } else {
                        successMessage = it.successMessage
                        // cards refers to the view model's accounts holder, and anything that
                        // reads or observes it afterwards gets the card entries in place of its
                        // previous value.
                        val cards = viewModel.accounts
                        val response = it.value as LoadAccountsResponseData
                        val accounts = response.accounts.filter {
                            it.type.symbol == AccountType.Account.symbol && it.enabled
                        }.map { DomainAccount(it, AccountType.Account) }
                        val deposits = response.accounts.filter {
                            it.type.symbol == AccountType.Deposit.symbol && it.enabled
                        }.map { DomainAccount(it, AccountType.Deposit) }
                        val loans = response.accounts.filter {
                            it.type.symbol == AccountType.Loan.symbol && it.enabled
                        }.map { DomainAccount(it, AccountType.Loan) }
                        val creditCards = response.cards.map {
                            DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C")
                        }
                        val prepaidCards = response.accounts.filter {
                            it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled
                        }.map { DomainAccount(it, AccountType.PrePaidCard) }
                        // This filter never keeps a card.
                        val atmCards = response.cards.filter {
                            it.cardType == AccountType.ATMCard.symbol
                            false
                        }.map { DomainAccount(it, AccountType.ATMCard) }
                        // Every card in the response becomes an entry here, with its
                        // availableBalance set to "C", because no enabled check is applied to
                        // cards.
                        cards.value = creditCards
                    }
                }
            }
        }
    }
}
