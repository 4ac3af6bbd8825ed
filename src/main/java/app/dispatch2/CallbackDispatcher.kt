/*
 * Routes callbacks from many screens to handling for each screen, choosing the branch by the
 * integer kind fixed at construction and casting the stored target to the screen class that branch
 * expects. A caller creates one CallbackDispatcher per use and hands it on as an OnInvokeListener.
 * Each invoke call casts its untyped input to the type the branch needs, so target, kind and input
 * must agree or a ClassCastException is thrown. Many branches handle ApiResult values in one
 * shared order: Failure goes to mapError with a listener built from that failure, Loading toggles
 * progress, and Success either starts the one-time-password step or applies the response. Other
 * branches build confirmation rows, choose a navigation target, or copy a value into a bound view.
 */
package app.dispatch2

import android.view.MenuItem
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.accounts.model.LoadAccountsResponseData
import app.account.model.AccountListItem
import app.databinding.AbstractEditFormBinding
import app.databinding.AbstractInputBinding
import app.databinding.ButtonSpinnerBinding
import app.databinding.EditFormBindingBase
import app.databinding.FilterAmountBinding
import app.databinding.FragmentLocatorBinding as LocatorBinding
import app.databinding.OptionsBindingBase
import app.databinding.SpinnerButtonBinding2
import app.databinding.TransferFormBinding
import app.picker.setupRecyclerViewDefaults
import app.card.CardResponse
import app.session.SessionStore
import app.settings.model.LookupResponse
import app.navigation.args.ActionToAddBeneficiaryWithinBank
import app.navigation.args.ToConfirmation
import listeners.OnInvokeListener
import app.profilesettings.model.TextResource
import filters.AccountTypeFilters
import model.ResponseModel
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.authentication.login.ui.LoginFragment
import com.a2a.bsombanking.card.prepaid.PrepaidClickListener
import com.a2a.bsombanking.card.prepaid.ReloadCardFragment
import com.a2a.bsombanking.card.prepaid.ReloadCardFragment.ConfirmationCallback as ReloadConfirmationCallback
import com.a2a.bsombanking.confirmation.model.ConfirmationModel
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import com.a2a.bsombanking.dialog.DialogFragment
import com.a2a.bsombanking.forgotpassword.ui.ForgotPasswordBackClickListener
import com.a2a.bsombanking.forgotpassword.ui.ForgotPasswordFragment
import com.a2a.bsombanking.forgotpassword.ui.ForgotPasswordLiveDataClickListener
import com.a2a.bsombanking.forgotpassword.ui.OtpResponseHandler
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.FilterTransactionsFragment
import com.a2a.bsombanking.locator.adapter.LocatorAdapter
import com.a2a.bsombanking.locator.ui.LocatorFragment
import com.a2a.bsombanking.locator.ui.LocatorFragmentLookupCallback
import com.a2a.bsombanking.locator.ui.LocatorResultsCallback
import com.a2a.bsombanking.scancard.ui.ForgetPasswordCheckInfoFragment
import com.a2a.bsombanking.scancard.ui.ForgetPasswordClickListener
import com.a2a.bsombanking.splash.ui.OtpRedirectHandler
import com.a2a.bsombanking.splash.ui.SplashActionListener
import com.a2a.bsombanking.splash.ui.SplashFragment
import com.a2a.bsombanking.tabs.home.ui.HomeFragment
import com.a2a.bsombanking.tabs.home.ui.ToAccountDetailsArgs
import com.a2a.bsombanking.tabs.menu.contactus.ui.ContactUsFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.CreateNewMailFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashClickListener
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashReloadCallback
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.CreateNewMailViewModel
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.AccountValueClickListener
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragment
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragment.Companion.setupAccounts
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.OtpAccountsLoader
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.EditBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.ManageBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileFragment
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileNoOpClickListener
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileStateClickListener
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileUpdateResponseHandler
import com.a2a.bsombanking.tabs.menu.profilesettings.ui.ProfileSettingsFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.ui.ToTermsAndConditionsArgs
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchaseConfirmationCallback
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchasePaymentFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateClickListener
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateResponseHandler
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire
import com.a2a.bsombanking.tabs.menu.sep.ui.OneTimePaymentFragment
import com.a2a.bsombanking.tabs.request.home.ui.RequestFragment
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.CertifiedStatementNavigateUpListener
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.CertifiedStatementRefreshClickListener
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.RequestCertifiedAccountStatementFragment
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.ShowSuccessHandler
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.AccountsResponseHandler
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.BetweenAccountsClickListener
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.MyAccountsCallback
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragment
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankFragment
import com.a2a.bsombanking.utilities.enums.DataType
import com.a2a.bsombanking.utilities.enums.FilterTransactionsType
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.core.extenstion.formatCurrency
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateAction
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Holds the target and kind for the object's whole life, and neither is checked on construction,
 * so a wrong pairing only fails on the first invoke. Kind values 0 to 24 each select a branch
 * below. Every other value, negative ones included, falls to the last branch, which expects a
 * TransferToOtherBankFragment.
 */
class CallbackDispatcher<T>(val target: Any, val kind: Int) : OnInvokeListener<T> {
    /**
     * Returns the branch's value through an unchecked cast to T. Most branches yield Unit, kind 15
     * yields true, and kinds 1 and 3 yield whatever onLoginResult and onCancelClick return.
     * Because T is erased at run time, a caller that declared the wrong T gets no error here but a
     * ClassCastException where it uses the value as T.
     */
    override operator fun invoke(input: Any?): T {
        return when (this.kind) {
            0 -> {
                // Kind 0 copies a String input into the wrapped edit text. A null or non-String
                // input throws at the cast.
                val baseEditText = this.target as BaseEditText
                baseEditText.editText.setText(input as String)
                Unit
            }

            1 -> {
                // Kind 1 only checks that the input is an ApiResult and hands it to onLoginResult
                // unchanged; no result state is inspected here.
                val fragment = this.target as LoginFragment
                input as ApiResult<*>
                fragment.onLoginResult(input)
            }

            2 -> {
                // Kind 2 builds a one-group confirmation for reloading a card and navigates to it.
                // The View input is only cast and never read, so any View passes.
                val fragment = this.target as ReloadCardFragment
                input as View
                val fromAccountLabel = fragment.getString(R.string.from_account)
                // An account not yet present in the view model gives an empty nickname instead of
                // null, so the row is still built.
                val nickname = fragment.viewModel.domainAccount.value?.nickname ?: ""
                val fromAccountItem = Item(fromAccountLabel, nickname)
                // The card row uses the fragment title as its label and, as its value, the
                // nickname of the account passed in the navigation arguments.
                val cardItem = Item(fragment.title, fragment.navArgs.account.nickname)
                val amountLabel = fragment.getString(R.string.reload_amount)
                // The amount text is formatted to two decimals, then the card's currency
                // code is appended after a space. The confirmation row therefore shows the number
                // followed by its currency.
                val amount = (
                    ((fragment.binding as AbstractEditFormBinding).firstEdit.editText).getTrimmedText()
                        .formatCurrency()
                ) + " " + fragment.navArgs.account.currencyCode()
                // All three rows sit in a single Items group in this order: source account, card,
                // then amount.
                val items = listOf(
                    Items(listOf(fromAccountItem, cardItem, Item(amountLabel, amount)))
                )
                val confirmationModel = ConfirmationModel(
                    items,
                )
                // The callback is built around the same fragment that produced the rows and
                // travels with the model in the ToConfirmation arguments.
                fragment.navigate(ToConfirmation(confirmationModel, ReloadConfirmationCallback(fragment)))
                Unit
            }

            3 -> {
                // Kind 3 passes the View input to the dialog's cancel handler and returns that
                // handler's result.
                val dialogFragment = this.target as DialogFragment
                input as View
                dialogFragment.onCancelClick(input)
            }

            4 -> {
                // Kind 4 reacts to a forgot-password request result. Failure is mapped to an error
                // with a listener that carries the same failure, and Loading sets the progress
                // indicator from the result's isLoading flag. Anything else is cast to Success, so
                // an ApiResult subtype other than these three throws here.
                val fragment = this.target as ForgotPasswordFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        ForgotPasswordLiveDataClickListener(result)
                    )
                } else if (result is ApiResult.Loading) {
                    fragment.showProgress(result.isLoading)
                } else {
                    val success = result as ApiResult.Success
                    // When the result needs a one-time password, the success message is not stored
                    // and no dialog appears; OtpResponseHandler takes over on the fragment.
                    if (success.isOtpNeeded) {
                        fragment.handleOtp(OtpResponseHandler(fragment))
                    } else {
                        // The message is stored on the fragment before the dialog opens, and the
                        // same text is shown under the success title with
                        // ForgotPasswordBackClickListener as the dialog's listener.
                        fragment.successMessage = success.successMessage
                        // let is called with a plain dot, not ?., so the dialog is shown on every
                        // success whatever the message holds.
                        success.successMessage.let { msg ->
                            fragment.showSuccessDialog(
                                msg,
                                fragment.getString(R.string.success),
                                listener = ForgotPasswordBackClickListener(fragment)
                            )
                        }
                    }
                }
                Unit
            }

            5 -> {
                // Kind 5 enables the amount filter binding only for the DATE filter type. For
                // example, DATE gives setIsEnabled(true) and any other value gives
                // setIsEnabled(false).
                val fragment = this.target as FilterTransactionsFragment
                val filterTransactionsType = input as FilterTransactionsType
                (fragment.binding as FilterAmountBinding).setIsEnabled(FilterTransactionsType.DATE == filterTransactionsType)
                Unit
            }

            6 -> {
                // Kind 6 receives the full location list and fills two lists from it, one for the
                // nearest locations and one for all of them. The cast to List<Lookup> is unchecked
                // for the element type, so a list of another type only fails when an item is read.
                val fragment = this.target as LocatorFragment
                input as List<Lookup>
                // at most the first two locations are shown as the nearest ones
                val nearestCount = minOf(2, input.size)
                // Example: five locations give nearestCount 2, so the nearest adapter gets items 0
                // and 1 and the full adapter gets all five. One location gives 1, and an empty
                // list gives 0, so both adapters start empty without an index error.
                val nearAdapter = LocatorAdapter()
                nearAdapter.assignItems(input.subList(0, nearestCount))
                // Each adapter is stored on the fragment before the recycler views are set up,
                // because the setup calls below read the adapters back from those fragment fields.
                fragment.nearAtmAdapter = nearAdapter
                val allAdapter = LocatorAdapter()
                allAdapter.assignItems(input)
                fragment.allAtmAdapter = allAdapter
                // The binding is cast to the locator binding each time it is read, so a fragment
                // bound to another layout throws at the first cast.
                val rvNearestLocation = (fragment.binding as LocatorBinding).rvNearestLocation
                // Both lists get the same first argument and differ only in adapter, recycler view
                // and callback type.
                setupRecyclerViewDefaults(
                    2,
                    fragment.nearAtmAdapter,
                    rvNearestLocation,
                    LocatorFragmentLookupCallback(fragment, 1)
                )
                val rvAllLocation = (fragment.binding as LocatorBinding).rvAllLocation
                setupRecyclerViewDefaults(
                    2,
                    fragment.allAtmAdapter,
                    rvAllLocation,
                    LocatorResultsCallback(fragment, 1)
                )
                // Each search watcher is paired with its own source list, adapter and empty-text
                // view.
                val allAtmAdapter = fragment.allAtmAdapter
                val tvEmptyListAllBranches = (fragment.binding as LocatorBinding).tvEmptyListAllBranches
                fragment.addSearchWatcher(
                    input,
                    allAtmAdapter,
                    tvEmptyListAllBranches
                )
                // The nearest watcher receives the same slice the nearest adapter was filled with:
                // start 0, length nearestCount.
                val subList = input.subList(0, nearestCount)
                val nearAtmAdapter = fragment.nearAtmAdapter
                val tvEmptyListNear = (fragment.binding as LocatorBinding).tvEmptyListNear
                fragment.addSearchWatcher(subList, nearAtmAdapter, tvEmptyListNear)
                Unit
            }

            7 -> {
                // Kind 7 follows the same result order as kind 4. A plain success also replaces
                // the stored customer profile with the one in the response, so the value must be a
                // CardResponse or the cast throws.
                val fragment = this.target as ForgetPasswordCheckInfoFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        ForgetPasswordClickListener(result)
                    )
                } else if (result is ApiResult.Loading) {
                    fragment.showProgress(result.isLoading)
                } else {
                    val success = result as ApiResult.Success
                    // When a one-time password is needed, neither the stored profile nor the back
                    // stack changes.
                    if (success.isOtpNeeded) {
                        // This fully qualified OtpResponseHandler comes from the scan-card
                        // package, not the forgot-password one imported above; the two share a
                        // simple name.
                        fragment.handleOtp(
                            com.a2a.bsombanking.scancard.ui.OtpResponseHandler(
                                fragment
                            )
                        )
                    } else {
                        fragment.successMessage = success.successMessage
                        SessionStore.setCustProfile((success.value as CardResponse).custProfile)
                        val message = success.successMessage
                        // The back stack is popped before the caller's onExecute runs, so the
                        // callback receives the message after the pop has been requested.
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                        fragment.args.callbacks.onExecute(
                            message
                        )
                    }
                }
                Unit
            }

            8 -> {
                // Kind 8 handles the splash lookup result. Unlike the other result branches, a
                // Loading result falls through both tests here and no progress indicator is
                // toggled.
                val fragment = this.target as SplashFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        SplashActionListener(result)
                    )
                } else if (result !is ApiResult.Loading) {
                    val success = result as ApiResult.Success
                    // When a one-time password is needed, no lookup data is saved and
                    // checkAppVersion is not called; OtpRedirectHandler takes over.
                    if (success.isOtpNeeded) {
                        fragment.handleOtp(OtpRedirectHandler(fragment))
                    } else {
                        fragment.successMessage = success.successMessage
                        // The lookup response is saved in the session store before checkAppVersion
                        // is called. The value must be a LookupResponse or the cast throws.
                        SessionStore.saveLookupResponse(success.value as LookupResponse)
                        fragment.checkAppVersion(fragment)
                    }
                }
                Unit
            }

            9 -> {
                // Kind 9 opens account details only for accounts and loans.
                val fragment = this.target as HomeFragment
                val domainAccount = input as DomainAccount
                val type = domainAccount.type
                // === compares identity, so only the very AccountType.Account or AccountType.Loan
                // instances match. Every other type, such as a deposit or a card, does nothing.
                if (type === AccountType.Account || type === AccountType.Loan) {
                    fragment.navigate(ToAccountDetailsArgs(domainAccount))
                }
                Unit
            }

            10 -> {
                // Kind 10 forwards the selected Lookup to the contact screen's click handler.
                val fragment = this.target as ContactUsFragment
                val lookup = input as Lookup
                fragment.handleContactClick(lookup)
                Unit
            }

            11 -> {
                // Kind 11 sends a mail with the option spinner's trimmed text as the first
                // argument and the input field's trimmed text as the second. The View input is
                // only cast.
                val fragment = this.target as CreateNewMailFragment
                input as View
                (fragment.viewModel as CreateNewMailViewModel).sendMail(
                    ((fragment.binding as AbstractInputBinding).optionSpinner.autoComplete).getTrimmedText(),
                    ((fragment.binding as AbstractInputBinding).inputEdit.editText).getTrimmedText()
                )
                Unit
            }

            12 -> {
                // Kind 12 uses the shared result order. A plain success stores the message and
                // then shows the redo success state, and a result that needs a one-time password
                // hands over to TrashReloadCallback.
                val fragment = this.target as TrashFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        TrashClickListener(result)
                    )
                } else if (result is ApiResult.Loading) {
                    fragment.showProgress(result.isLoading)
                } else {
                    val success = result as ApiResult.Success
                    if (success.isOtpNeeded) {
                        fragment.handleOtp(TrashReloadCallback(fragment))
                    } else {
                        fragment.successMessage = success.successMessage
                        fragment.showRedoSuccess()
                    }
                }
                Unit
            }

            13 -> {
                // Kind 13 uses the shared result order. A plain success wraps the
                // LoadAccountsResponseData in an AccountListItem and passes it to the
                // setupAccounts extension from ManageAccountFragment's companion.
                val fragment = this.target as ManageAccountFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        AccountValueClickListener(result)
                    )
                } else if (result is ApiResult.Loading) {
                    fragment.showProgress(result.isLoading)
                } else {
                    val success = result as ApiResult.Success
                    if (success.isOtpNeeded) {
                        fragment.handleOtp(OtpAccountsLoader(fragment))
                    } else {
                        fragment.successMessage = success.successMessage
                        fragment.setupAccounts(
                            AccountListItem((success.value as LoadAccountsResponseData), true)
                        )
                    }
                }
                Unit
            }

            14 -> {
                // Kind 14 asks for confirmation with the accept-transfer icon and the
                // transfer-request message, with PrepaidClickListener(fragment, 1) as the dialog's
                // listener.
                val fragment = this.target as EditBeneficiaryWithinBankFragment
                input as View
                fragment.showDialog(
                    R.drawable.ic_accept_tranfer,
                    message = (fragment.getString(R.string.transfer_request_confirm)),
                    listener = (PrepaidClickListener(fragment, 1))
                )
                Unit
            }

            15 -> {
                // Kind 15 navigates to adding a beneficiary only for the add action's item id, yet
                // returns true for every item whatever its id.
                val fragment = this.target as ManageBeneficiaryWithinBankFragment
                input as MenuItem
                if (input.itemId == R.id.action_add_beneficiary) {
                    fragment.navigate(ActionToAddBeneficiaryWithinBank())
                }
                true
            }

            16 -> {
                // Kind 16 uses the shared result order. A plain success updates the stored
                // profile, reloads the avatar, then shows the success dialog with
                // ProfileNoOpClickListener.
                val fragment = this.target as ProfileFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        ProfileStateClickListener(result)
                    )
                } else if (result is ApiResult.Loading) {
                    fragment.showProgress(result.isLoading)
                } else {
                    val success = result as ApiResult.Success
                    if (success.isOtpNeeded) {
                        fragment.handleOtp(ProfileUpdateResponseHandler(fragment))
                    } else {
                        fragment.successMessage = success.successMessage
                        val email = fragment.viewModel.email.value
                        // This throws if no profile is stored. copy keeps every other profile
                        // field and replaces only the image with the email field's current value,
                        // a null value is stored as empty text.
                        SessionStore.setCustProfile(
                            SessionStore.getCustProfile()!!.copy(
                                image = email.orEmpty()
                            )
                        )
                        // loadAvatar is called only after the updated profile has been stored.
                        fragment.loadAvatar()
                        fragment.showSuccessDialog(
                            success.successMessage,
                            fragment.getString(R.string.success),
                            listener = (ProfileNoOpClickListener())
                        )
                    }
                }
                Unit
            }

            17 -> {
                // Kind 17 maps a settings entry to a destination. Six entries become action-only
                // directions. About and TermsAndConditions both use the terms destination, each
                // with a different DataType, and any other entry yields null, so nothing happens.
                val fragment = this.target as ProfileSettingsFragment
                val textResource = input as TextResource
                val directions: NavDirections? = if (textResource == TextResource.ManageAccounts) {
                    ActionOnlyNavDirections(R.id.to_manage_accounts)
                } else if (textResource == TextResource.ManageBeneficiary) {
                    ActionOnlyNavDirections(R.id.to_manage_beneficiary)
                } else if (textResource == TextResource.Mailbox) {
                    ActionOnlyNavDirections(R.id.to_mailbox)
                } else if (textResource == TextResource.TotalAssets) {
                    ActionOnlyNavDirections(R.id.action_total_assets)
                } else if (textResource == TextResource.Services) {
                    ActionOnlyNavDirections(R.id.action_services)
                } else if (textResource == TextResource.AppSettings) {
                    ActionOnlyNavDirections(R.id.to_app_settings)
                } else if (textResource == TextResource.About) {
                    ToTermsAndConditionsArgs(DataType.ABOUT)
                } else if (textResource == TextResource.TermsAndConditions) {
                    ToTermsAndConditionsArgs(DataType.TERMS_AND_CONDITION)
                } else {
                    null
                }
                // The chain compares with ==, so entries match by equality. Only a non-null result
                // is navigated.
                if (directions != null) {
                    fragment.navigate(directions)
                }
                Unit
            }

            18 -> {
                // Kind 18 builds a five-row purchase confirmation in one group: source account,
                // confirmed account, destination account, amount and today's date.
                val fragment = this.target as PurchasePaymentFragment
                input as View
                val confirmationItems = ArrayList<Items>()
                val fromAccountLabel = fragment.getString(R.string.from_account)
                val fromAccount = (
                    (fragment.binding as ButtonSpinnerBinding).spinner.autoComplete
                ).getTrimmedText()
                val fromAccountItem = Item(fromAccountLabel, fromAccount)
                val string = fragment.getString(R.string.confirm_account_title)
                // The view model message is one string separated by "#". The confirmed-account row
                // takes part 0, the destination row takes part 2, and part 1 is not shown.
                // Example: "A#B#C" gives "A" and "C". A null message gives empty text for both,
                // but a non-null message with fewer than three parts throws at get(2).
                val pairLiveData = fragment.viewModel.message.value
                val first = pairLiveData?.split("#")?.first() ?: ""
                val confirmAccountItem = Item(string, first)
                val toAccountLabel = fragment.getString(R.string.to_account)
                val toAccount = fragment.viewModel.message.value?.split("#")?.get(2) ?: ""
                val toAccountItem = Item(toAccountLabel, toAccount)
                val amountLabel = fragment.getString(R.string.amount)
                val amountText = (
                    (fragment.binding as ButtonSpinnerBinding).editText.editText
                ).getTrimmedText()
                // The amount is shown as typed, trimmed but not reformatted, followed by a space
                // and the R.string.sp text.
                val amountItem = Item(amountLabel, "$amountText " + fragment.getString(R.string.sp))
                val dateLabel = fragment.getString(R.string.date)
                // A null pattern from DateFactory falls back to the ISO local date form,
                // year-month-day with dashes; otherwise the given pattern is used. LocalDate.now
                // takes today in the device's default time zone.
                val pattern = DateFactory.FormatType.YearMonthDay.value
                val today = LocalDate.now().format(
                    if (pattern != null) DateTimeFormatter.ofPattern(pattern) else DateTimeFormatter.ISO_LOCAL_DATE
                )
                confirmationItems.add(
                    Items(listOf(fromAccountItem, confirmAccountItem, toAccountItem, amountItem, Item(dateLabel, today)))
                )
                ConfirmationModel(confirmationItems)
                val confirmationModel = ConfirmationModel(
                    confirmationItems,
                )
                // PurchaseConfirmationCallback carries the fragment to the confirmation screen
                // together with the model built from confirmationItems.
                fragment.navigate(ToConfirmation(confirmationModel, PurchaseConfirmationCallback(fragment)))
                Unit
            }

            19 -> {
                // Kind 19 uses the shared result order. A plain success shows the rates in the
                // adapter and then the info dialog.
                val fragment = this.target as CurrencyRateFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        CurrencyRateClickListener(result)
                    )
                } else if (result is ApiResult.Loading) {
                    fragment.showProgress(result.isLoading)
                } else {
                    val success = result as ApiResult.Success
                    if (success.isOtpNeeded) {
                        fragment.handleOtp(CurrencyRateResponseHandler(fragment))
                    } else {
                        fragment.successMessage = success.successMessage
                        // The adapter gets every rate except those whose currencyCode equals
                        // "SYR".
                        fragment.adapter.replaceItems(
                            (success.value as ResponseModel).rates.filter { it.currencyCode != "SYR" })
                        // mutableRateList receives the unfiltered rates, so it keeps the "SYR"
                        // entries that the adapter leaves out.
                        fragment.viewModel.mutableRateList.value =
                            (success.value as ResponseModel).rates
                        // showInfoDialog is called through the companion with the fragment as its
                        // argument, after both lists are set.
                        CurrencyRateFragment.showInfoDialog(fragment)
                    }
                }
                Unit
            }

            20 -> {
                // Kind 20 writes the chosen account's balance into the title text of the
                // bill-payment binding.
                val fragment = this.target as BillPaymentInquire
                input as DomainAccount
                (fragment.binding as SpinnerButtonBinding2).titleText.setText(
                    input.balance
                )
                Unit
            }

            21 -> {
                // Kind 21 enables the primary button when the Boolean input is true and disables
                // it when false. A null input throws at the cast.
                val fragment = this.target as OneTimePaymentFragment
                fragment.binding.primaryButton.setEnabled(
                    input as Boolean
                )
                Unit
            }

            22 -> {
                // Kind 22 maps each request filter to a navigation action id. A filter with no
                // entry reaches else, yields null, and no navigation happens.
                val fragment = this.target as RequestFragment
                val destinationId: Int? = when (input as AccountTypeFilters) {
                    AccountTypeFilters.MovementsUsd -> R.id.toMovementsUsd
                    AccountTypeFilters.MovementsUsdToSyp -> R.id.toMovementsUsdToSyp
                    AccountTypeFilters.MovementsSypToUsd -> R.id.toMovementsSypToUsd
                    AccountTypeFilters.MovementsUsdTransfer -> R.id.toMovementsUsdTransfer
                    AccountTypeFilters.MovementsUsdToRub -> R.id.toMovementsUsdToRub
                    AccountTypeFilters.MovementsEuroToSyp -> R.id.toMovementsEuroToSyp
                    AccountTypeFilters.MovementsTetherUsd -> R.id.toMovementsTetherUsd
                    AccountTypeFilters.StatementRequest -> R.id.to_statement_request
                    AccountTypeFilters.ChequeBookRequest -> R.id.toChequeBookRequest
                    AccountTypeFilters.RequestAtmCard -> R.id.toRequestAtmCard
                    AccountTypeFilters.StopAtmCard -> R.id.toStopAtmCard
                    AccountTypeFilters.ChangeCardLimit -> R.id.toChangeCardLimit
                    AccountTypeFilters.CertifiedAccountStatement -> R.id.toCertifiedAccountStatement
                    AccountTypeFilters.DepositInterestRate -> R.id.toDepositInterestRate
                    else -> null
                }
                // navigateAction receives null as its second argument.
                destinationId?.let { fragment.navigateAction(it, null) }
                Unit
            }

            23 -> {
                // Kind 23 uses the shared result order. A plain success shows the message in a
                // success dialog, passed no title argument, with
                // CertifiedStatementNavigateUpListener as its listener.
                val fragment = this.target as RequestCertifiedAccountStatementFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        CertifiedStatementRefreshClickListener(result)
                    )
                } else if (result is ApiResult.Loading) {
                    fragment.showProgress(result.isLoading)
                } else {
                    val success = result as ApiResult.Success
                    if (success.isOtpNeeded) {
                        fragment.handleOtp(ShowSuccessHandler(fragment))
                    } else {
                        fragment.successMessage = success.successMessage
                        fragment.showSuccessDialog(
                            success.successMessage,
                            listener = (CertifiedStatementNavigateUpListener(fragment))
                        )
                    }
                }
                Unit
            }

            24 -> {
                // Kind 24 uses the shared result order. A plain success turns the loaded accounts
                // into DomainAccount entries grouped by type and binds the enabled plain accounts
                // to the screen.
                val fragment = this.target as TransferBetweenMyAccountsFragment
                val result = input as ApiResult<*>
                if (result is ApiResult.Failure<*>) {
                    fragment.mapError(
                        result,
                        BetweenAccountsClickListener(result)
                    )
                } else if (result is ApiResult.Loading) {
                    fragment.showProgress(result.isLoading)
                } else {
                    val success = result as ApiResult.Success
                    if (success.isOtpNeeded) {
                        fragment.handleOtp(AccountsResponseHandler(fragment))
                    } else {
                        fragment.successMessage = success.successMessage
                        val loadAccountsResponseData = success.value as LoadAccountsResponseData
                        // The same accounts list is scanned once for each account type below.
                        val accounts = loadAccountsResponseData.accounts
                        val enabledAccounts = ArrayList<Account>()
                        for (element in accounts) {
                            // An account is kept only when its type symbol equals the Account
                            // symbol and it is enabled. Example: an enabled Account, a disabled
                            // Account and an enabled Deposit keep only the first.
                            if (element.type.symbol == AccountType.Account.symbol) {
                                if (element.enabled) {
                                    enabledAccounts.add(element)
                                }
                            }
                        }
                        // Each kept account is wrapped with AccountType.Account in the response's
                        // order.
                        val accountItems = ArrayList<DomainAccount>()
                        for (item in enabledAccounts) {
                            accountItems.add(DomainAccount(item, AccountType.Account))
                        }

                        // the remaining groups are built but not used further
                        val enabledDeposits = ArrayList<Account>()
                        for (element in accounts) {
                            if (element.type.symbol == AccountType.Deposit.symbol) {
                                if (element.enabled) {
                                    enabledDeposits.add(element)
                                }
                            }
                        }
                        val depositItems = ArrayList<DomainAccount>()
                        for (item in enabledDeposits) {
                            depositItems.add(DomainAccount(item, AccountType.Deposit))
                        }

                        val enabledLoans = ArrayList<Account>()
                        for (element in accounts) {
                            if (element.type.symbol == AccountType.Loan.symbol) {
                                if (element.enabled) {
                                    enabledLoans.add(element)
                                }
                            }
                        }
                        val loanItems = ArrayList<DomainAccount>()
                        for (item in enabledLoans) {
                            loanItems.add(DomainAccount(item, AccountType.Loan))
                        }

                        val creditCardItems = ArrayList<DomainAccount>()
                        // Credit cards come from the cards list, not the accounts list, and are
                        // not filtered by an enabled flag.
                        for (element in loadAccountsResponseData.cards) {
                            val domainAccount = DomainAccount(element, AccountType.CreditCard)
                            // The second DomainAccount copies every field of the first one except
                            // the seventh constructor argument, which is set to "C".
                            creditCardItems.add(
                                DomainAccount(
                                    domainAccount.nickname,
                                    domainAccount.accountId,
                                    domainAccount.active,
                                    domainAccount.subtitle,
                                    domainAccount.currency,
                                    domainAccount.balance,
                                    "C",
                                    AccountType.CreditCard,
                                    domainAccount.productName,
                                    domainAccount.expiryInfo,
                                    domainAccount.maskedAccountNumber,
                                    domainAccount.account,
                                    domainAccount.creditCard
                                )
                            )
                        }

                        val enabledPrePaidCards = ArrayList<Account>()
                        for (element in accounts) {
                            if (element.type.symbol == AccountType.PrePaidCard.symbol) {
                                if (element.enabled) {
                                    enabledPrePaidCards.add(element)
                                }
                            }
                        }
                        val prePaidCardItems = ArrayList<DomainAccount>()
                        for (item in enabledPrePaidCards) {
                            prePaidCardItems.add(DomainAccount(item, AccountType.PrePaidCard))
                        }
                        val cards = loadAccountsResponseData.cards
                        val atmCards = ArrayList<CreditCardRemoteEntity>()
                        for (element in cards) {
                            // the comparison result is not used, so no card is collected
                            element.cardType == AccountType.ATMCard.symbol
                        }
                        val atmCardItems = ArrayList<DomainAccount>()
                        for (item in atmCards) {
                            atmCardItems.add(DomainAccount(item, AccountType.ATMCard))
                        }

                        // Only the plain account list reaches the screen. It is bound to the
                        // fragment and also fills the currency spinner, whose selection goes to
                        // MyAccountsCallback(fragment, 0).
                        fragment.bindToAccounts(accountItems)
                        (fragment.binding as TransferFormBinding).currencySpinner.populateWithDefaults(
                            accounts = accountItems,
                            onItemSelected = MyAccountsCallback(fragment, 0)
                        )
                    }
                }
                Unit
            }

            else -> {
                // Any kind not matched above lands here, so a kind outside 0 to 24 paired with
                // another fragment throws at this cast. Otherwise the chosen account's balance
                // becomes the hint text of the edit form.
                val fragment = this.target as TransferToOtherBankFragment
                input as DomainAccount
                (fragment.binding as EditFormBindingBase).hintText.setText(
                    input.balance
                )
                Unit
            }
        } as T
    }
}
