/*
 * Routes UI events and observer results from many unrelated screens through one listener type. The
 * constructor fixes `target` (the screen or adapter) and `kind` (an integer choosing the branch),
 * and `invoke` casts both `target` and `input` to what that branch expects, so a `kind` paired
 * with the wrong target or input type fails with a ClassCastException at the first cast. Branches
 * fed a NetworkResult mostly follow one pattern: Failure goes to `mapError` with a retry listener
 * built from the result, Loading goes to `showProgress`, and Success either hands off to an OTP
 * handler when `isOtpNeeded` is set, or stores `successMessage` and finishes the screen's flow.
 * Most branches yield Unit, kind 11 yields false, and kinds 1, 15 and 19 pass on whatever the
 * called method returns.
 */
package com.a2a.bsombanking.account.details.ui

import android.view.MenuItem
import android.view.View
import app.form.BillerItem
import listeners.OnInvokeListener
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.authentication.login.ui.LoginFragment
import com.a2a.bsombanking.card.details.ui.CardDetailsFragment
import com.a2a.bsombanking.card.details.ui.ToFilterTransactionAction
import com.a2a.bsombanking.dialog.NoInternetFragment
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.FilterTransactionsFragment
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.ActionToTransactionResultFragment as TransactionResultAction
import com.a2a.bsombanking.locator.ui.LocatorFragmentLookupCallback as AllLocationClickListener
import com.a2a.bsombanking.locator.ui.LocatorFragment
import com.a2a.bsombanking.locator.ui.SearchTextWatcher as LocatorSearchWatcher
import com.a2a.bsombanking.locator.ui.LocatorFragmentLookupCallback as NearestLocationClickListener
import com.a2a.bsombanking.otp.ui.OtpClickListener
import com.a2a.bsombanking.otp.ui.OtpFragment
import com.a2a.bsombanking.otp.ui.OtpResultHandler
import com.a2a.bsombanking.splash.ui.SplashClickListener
import com.a2a.bsombanking.splash.ui.SplashFragment
import com.a2a.bsombanking.tabs.home.adapter.SectionAdapter
import com.a2a.bsombanking.tabs.home.ui.HomeFragment
import com.a2a.bsombanking.tabs.home.ui.HomeOptionsClickListener
import com.a2a.bsombanking.tabs.home.ui.HomeRetryListener
import com.a2a.bsombanking.tabs.home.ui.ReloadAfterOtpHandler
import com.a2a.bsombanking.tabs.menu.main.ui.MenuFragment
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.BeneficiaryValueClickListener
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.EditBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.OnBeneficiaryDeletedListener
import com.a2a.bsombanking.tabs.menu.profile.editprofile.ui.EditProfileFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui.BiometricAuthFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui.BiometricAuthStateClickListener
import com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui.OtpResponseHandler
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchasePaymentFragment
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchaseConfirmationCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.AddBillCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.AddBillFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.ChangeCardLimitFragment
import com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestFragment
import com.a2a.bsombanking.tabs.request.requestatmcard.ui.OtpSuccessHandler
import com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardFragment
import com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardNavigateUpListener
import com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardSubmitClickListener
import com.a2a.bsombanking.tabs.request.statement.ui.StatementOtpHandler
import com.a2a.bsombanking.tabs.request.statement.ui.StatementRequestFragment
import com.a2a.bsombanking.tabs.request.statement.ui.StatementRequestValueClickListener
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardNavigateUpListener
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardRefreshClickListener
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardRequestFragment
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopCardOtpHandler
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferToAnotherCustomersFragment
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferDetailsFragment
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.getTrimmedText as textString
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.card.model.TransactionCardQuery
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult as NetworkResult
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.navigation.fragment.NavHostFragment
import radiogroup.selectedValue
import app.picker.setupRecyclerViewDefaults as setupAdapter
import profile.MobileUpdateRequest as UpdateProfileRequest
import app.accounts.model.LoadAccountsResponseData
import app.session.SessionStore

/**
 * Shared callback for clicks and observers of several screens; `kind` selects
 * the body to run and `target` is the captured screen or adapter.
 */
class AccountDetailsCallback<T>(@JvmField val target: Any, @JvmField val kind: Int) : OnInvokeListener<T> {

    /**
     * The whole `when` value is cast to T at the end, but T is erased, so the cast is unchecked
     * here. A mismatch between T and a branch's value, such as Boolean false from kind 11 or Unit
     * from most others, only surfaces where the caller uses the result. Kinds 0 to 24 have their
     * own branches, and every other value, including negative ones, falls to the final `else`.
     */
    override operator fun invoke(input: Any?): T = when (kind) {
        0 -> {
            // The bare cast only asserts that the event came from a View and otherwise ignores it;
            // any other input type throws before the fragment is touched.
            input as View
            val fragment = target as AccountDetailsFragment
            val account = fragment.args.account
            val shareBottomSheet = fragment.shareBottomSheet
            // `selectedAccount` is set through the class name, not the instance, so it is shared
            // by all ShareBottomSheet instances. It has to be assigned before `show` so the sheet
            // opens with this fragment's account.
            ShareBottomSheet.selectedAccount = account
            // A null tag is passed, so this sheet cannot be looked up by tag in the child fragment
            // manager later.
            shareBottomSheet.show(fragment.childFragmentManager, null)
            Unit
        }
        // View.callOnClick returns a boolean, so this branch yields that Boolean rather than Unit.
        // It replays whatever click listener is set on `titleText`.
        1 -> (target as LoginFragment).binding.titleText.callOnClick()
        2 -> {
            input as View
            val fragment = target as CardDetailsFragment
            val account = fragment.args.account
            // The account from the card details arguments is forwarded unchanged as the filter
            // screen's argument.
            fragment.navigate(ToFilterTransactionAction(account))
            Unit
        }
        3 -> {
            val connected = input as Boolean
            val fragment = target as NoInternetFragment
            // Only a true value dismisses the dialog; false leaves it showing until a later true
            // arrives.
            if (connected) fragment.dismiss()
            Unit
        }
        4 -> {
            input as View
            val fragment = target as FilterTransactionsFragment
            val navArgs = fragment.navArgs
            // Credit cards build a TransactionCardQuery and go in the second slot of the result
            // action. Every other account type builds a TransactionQuery in the first slot, and
            // the unused slot is always null.
            when (navArgs.account.type) {
                AccountType.CreditCard -> {
                    // This is computed before the field is read, so it exists even when the user
                    // typed a from date. LocalDate.minusMonths clamps to the last valid day, so a
                    // date on the 31st moves back to the 30th of a 30-day month.
                    val sixMonthsAgo = LocalDate.now().minusMonths(6)
                    var fromDate = fragment.binding.secondInput.editText.textString()
                    if (fromDate.isEmpty()) {
                        fromDate = DateFactory.formatDate(sixMonthsAgo)
                    }
                    val toText = fragment.binding.sixthInput.editText.textString()
                    // An empty "to" field falls back to the no-argument DateFactory.formatDate();
                    // otherwise the trimmed text is sent as typed, without any parsing.
                    val toDate = if (toText.isEmpty()) DateFactory.formatDate() else toText
                    val card = navArgs.account.creditCard
                    // The selected radio value is passed straight into the query as the
                    // transaction type filter.
                    val type = fragment.binding.radioGroup.selectedValue()
                    val filterModel = TransactionCardQuery(fromDate, toDate, card, type)
                    val accountType = navArgs.account.type
                    fragment.navigate(TransactionResultAction(null, filterModel, accountType))
                }

                else -> {
                    val type = fragment.binding.radioGroup.selectedValue()
                    val accountId = navArgs.account.accountId
                    var fromDate = fragment.binding.secondInput.editText.textString()
                    if (fromDate.isEmpty()) {
                        // This is the same six-month default as the credit card branch, but it is
                        // only computed when the from field is empty.
                        val sixMonthsAgo = LocalDate.now().minusMonths(6)
                        fromDate = DateFactory.formatDate(sixMonthsAgo)
                    }
                    var toDate = fragment.binding.sixthInput.editText.textString()
                    if (toDate.isEmpty()) {
                        // A null pattern value falls back to ISO_LOCAL_DATE, which gives the
                        // year-month-day form with dashes, such as 2020-01-05 with zero padding.
                        val pattern = DateFactory.FormatType.YearMonthDay.value
                        toDate = LocalDate.now().format(
                            if (pattern != null) DateTimeFormatter.ofPattern(pattern)
                            else DateTimeFormatter.ISO_LOCAL_DATE
                        )
                    }
                    val countText = fragment.binding.fifthInput.editText.textString()
                    // Falls back to 1000 transactions when no count is entered
                    val count = Integer.parseInt(if (countText.isEmpty()) "1000" else countText)
                    val viewModel = fragment.viewModel
                    // The amount bounds are stored in the view model from the amount filter picked
                    // and the amounts typed as they stand now.
                    fragment.binding.amount?.let(fragment::applyAmountFilter)
                    // These bounds must be read after the applyAmountFilter call above. If
                    // `binding.amount` is null, the let block is skipped and whatever bounds the
                    // view model already held are sent.
                    val minAmount = viewModel.minAmount
                    val maxAmount = viewModel.maxAmount
                    // Named arguments are used because the query's parameter names differ in case
                    // and order from the local variables, for example `fromdate`/`todate` against
                    // `fromAmount`/`toAmount`.
                    val filterModel = TransactionQuery(
                        transactiontype = type, accountNumber = accountId, count = count,
                        fromdate = fromDate, todate = toDate,
                        toAmount = maxAmount, fromAmount = minAmount
                    )
                    val accountType = navArgs.account.type
                    fragment.navigate(TransactionResultAction(filterModel, null, accountType))
                }
            }
            Unit
        }
        5 -> {
            val showAtms = input as Boolean
            val fragment = target as LocatorFragment
            // The flag chooses between ATM and branch lists. The holder's `value` can be null, and
            // null is treated as an empty list for both the markers and the search watcher.
            val locations =
                (if (showAtms) fragment.viewModel.atmLocations else fragment.viewModel.branchLocations).value
            fragment.addMarkers(locations ?: emptyList())
            val searchLocations = locations ?: emptyList()
            // The search watcher gets the same list that was used for the markers, so filtering
            // works over exactly the locations shown on the map.
            fragment.binding.etSearch.addTextChangedListener(LocatorSearchWatcher(searchLocations, 0, fragment))
            // The first location decides the camera target. An empty or null list falls back to
            // `Lookup(id = 0)`, and its latitude and longitude strings are parsed the same way.
            val firstLocation = locations?.firstOrNull() ?: Lookup(id = 0)
            val lat = java.lang.Double.parseDouble(firstLocation.latitude)
            val lng = java.lang.Double.parseDouble(firstLocation.longitude)
            val latLngLocation = LatLng(lat, lng)
            fragment.googleMap?.clear()
            // CameraUpdateFactory.newLatLng recenters the map without changing the zoom level.
            // Both map calls are skipped when `googleMap` is still null.
            fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLngLocation))
            val nearestList = fragment.binding.rvNearestLocation
            // The nearest list and the full list pick their adapters from the same flag, so both
            // lists always show the same category as the map.
            val nearestAdapter = if (showAtms) fragment.nearAtmAdapter else fragment.nearBranchesAdapter
            setupAdapter(2, nearestAdapter, nearestList, NearestLocationClickListener(fragment, 0))
            val allList = fragment.binding.rvAllLocation
            val allAdapter = if (showAtms) fragment.allAtmAdapter else fragment.allBranchesAdapter
            setupAdapter(2, allAdapter, allList, AllLocationClickListener(fragment, 0))
            Unit
        }
        6 -> {
            val result = input as NetworkResult<*>
            val fragment = target as OtpFragment
            when (result) {
                is NetworkResult.Failure<*> -> {
                    // A failed verification clears the entered code so the user starts fresh.
                    fragment.binding.otpInput.setOTP("")
                    // `otpLength` is converted to Long and used as the resend timer argument. If
                    // it is null, the timer is not restarted.
                    fragment.viewModel.otpLength?.toLong()?.let { timeout ->
                        fragment.startResendTimer(timeout)
                    }
                    fragment.mapError(result, OtpClickListener(result))
                }
                is NetworkResult.Loading -> fragment.showProgress(result.isLoading)
                is NetworkResult.Success -> {
                    if (result.isOtpNeeded) {
                        // A further OTP step is delegated to OtpResultHandler, and no fragment
                        // result is posted on this path.
                        fragment.handleOtp(OtpResultHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        val action = "ACTION" to 0
                        // The success payload is serialized with Gson so it can travel inside
                        // OtpResponse as a JSON string. The receiver has to deserialize `jsonBody`
                        // into the type it expects.
                        val json = Gson().toJson(result.value)
                        val response = OtpResponse(
                            jsonBody = json,
                            responseMessage = result.successMessage
                        )
                        // The result is posted under the key "OtpFragment" before popping. It
                        // carries "ACTION" set to 0 and "RESPONSE" holding the OtpResponse, and a
                        // listener registered for that key receives it once this screen has left
                        // the back stack.
                        fragment.setFragmentResult("OtpFragment", bundleOf(action, "RESPONSE" to response))
                        // Popping after setFragmentResult makes sure the previous destination is
                        // the one that resumes and reads the result.
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
            Unit
        }
        7 -> {
            val granted = input as Boolean
            val fragment = target as SplashFragment
            if (granted) {
                // A true input launches the fragment's permission launcher with the fine location
                // permission string; a false input shows the error dialog below instead.
                fragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
            } else {
                // The dialog uses `transaction_pending_error` as its title and
                // `location_permission_denied` as its body, and SplashClickListener(fragment, 0)
                // handles its button.
                fragment.showErrorDialog(
                    fragment.getString(R.string.transaction_pending_error),
                    fragment.getString(R.string.location_permission_denied),
                    SplashClickListener(fragment, 0)
                )
            }
            Unit
        }
        8 -> {
            val account = input as DomainAccount
            val adapter = target as SectionAdapter
            // The adapter itself decides what selecting an account means; this branch only
            // forwards the tapped item.
            adapter.onAccountSelected(account)
            Unit
        }
        9 -> {
            val result = input as NetworkResult<*>
            val fragment = target as HomeFragment
            when (result) {
                is NetworkResult.Failure<*> -> fragment.mapError(result, HomeRetryListener(result))
                is NetworkResult.Loading -> {}
                is NetworkResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(ReloadAfterOtpHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        // The success message is stored on the fragment before the relaunch, so it
                        // is set by the time relaunchMainActivity runs.
                        HomeFragment.relaunchMainActivity(fragment)
                    }
                }
            }
            Unit
        }
        10 -> {
            input as View
            val fragment = target as MenuFragment
            val title = fragment.getString(R.string.user_menu)
            // The dialog has an empty message and the info icon.
            // HomeOptionsClickListener(fragment, 2) decides what its buttons do.
            fragment.showDialog(
                R.drawable.info, title = title, message = "",
                listener = HomeOptionsClickListener(fragment, 2)
            )
            Unit
        }
        11 -> {
            val item = input as MenuItem
            val fragment = target as ManageAccountFragment
            // Only the save action starts a reorder request; any other menu item does nothing but
            // still reaches the `false` result.
            if (item.itemId == R.id.action_save) {
                val groups = fragment.state
                // The list order of the groups sets the saved account order. For example, accounts
                // [A1, A2], no deposits and loans [L1] flatten to "A1#A2#L1".
                val accountIds = listOf(
                    groups.accounts, groups.deposits, groups.loans,
                    groups.creditCards, groups.prePaidCards, groups.atmsCard
                )
                    .filter { it.isNotEmpty() }
                    .flatMap { group -> group.map { it.accountId } }
                fragment.viewModel.changeOrderAccount(accountIds.joinToString(separator = "#"))
            }
            // The same false is returned for every item, including save.
            false
        }
        12 -> {
            val result = input as NetworkResult<*>
            val fragment = target as EditBeneficiaryWithinBankFragment
            when (result) {
                is NetworkResult.Failure<*> -> fragment.mapError(result, BeneficiaryValueClickListener(result))
                is NetworkResult.Loading -> fragment.showProgress(result.isLoading)
                is NetworkResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(OnBeneficiaryDeletedListener(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
            Unit
        }
        13 -> {
            input as View
            val fragment = target as EditProfileFragment
            val viewModel = fragment.viewModel
            // The request starts from the cached SessionStore.getCustProfile() and replaces only email
            // and mobile number. Every other field is sent exactly as cached.
            val profile = SessionStore.getCustProfile()
            val mobileNumber = fragment.binding.firstInput.editText.textString()
            // copy builds a new profile object with the two replaced fields, and the cached
            // profile object itself is not modified.
            val updatedProfile = profile.copy(
                eMail = fragment.binding.fourthInput.editText.textString(),
                mobileNumber = mobileNumber
            )
            // The step number 3 is sent as is. The view model performs the request, and its result
            // reaches whatever observes that view model.
            viewModel.updateProfile(UpdateProfileRequest(stepNumber = 3, customerProfile = updatedProfile))
            Unit
        }
        14 -> {
            val result = input as NetworkResult<*>
            val fragment = target as BiometricAuthFragment
            when (result) {
                is NetworkResult.Failure<*> -> {
                    // On failure the flag is forced to false, persisted, and reflected on the
                    // switch before the error is mapped. This way the stored preference, the field
                    // and the UI all agree that biometric login is off.
                    fragment.biometricEnabled = false
                    fragment.pref.setBiometricLoginEnabled(fragment.biometricEnabled)
                    fragment.binding.switchView.isChecked = false
                    fragment.mapError(result, BiometricAuthStateClickListener(result))
                }
                is NetworkResult.Loading -> fragment.showProgress(result.isLoading)
                is NetworkResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(OtpResponseHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        // On success the current flag is persisted, so whichever state the user
                        // toggled to is saved only after the server accepts it.
                        fragment.pref.setBiometricLoginEnabled(fragment.biometricEnabled)
                        val message = result.successMessage
                        val title = fragment.getString(R.string.transaction_successful)
                        fragment.showSuccessDialog(message, title)
                    }
                }
            }
            Unit
        }
        // The handling lives in PurchaseConfirmationCallback, and its return value becomes this
        // branch's result.
        15 -> PurchaseConfirmationCallback.handleResult(
            target as PurchasePaymentFragment,
            input as NetworkResult<*>
        )
        16 -> {
            val state = input as BillerItem
            val fragment = target as AddBillFragment
            val billers = state.items
            // The billers replace the spinner's items, and AddBillCallback(fragment, 1) handles
            // later selections. Loading is cleared only after the items are set.
            fragment.binding.thirdSpinner.setItems(billers, onItemSelected = AddBillCallback(fragment, 1))
            fragment.viewModel.isLoading.value = false
            Unit
        }
        17 -> {
            val enabled = input as Boolean
            val fragment = target as BillPaymentInquire
            // The button state follows the Boolean directly, so a false input disables it again.
            fragment.binding.button.isEnabled = enabled
            Unit
        }
        18 -> {
            // The unchecked cast does not inspect the elements. A non-DomainAccount element would
            // only fail inside the map below.
            @Suppress("UNCHECKED_CAST")
            val accounts = input as List<DomainAccount>
            val fragment = target as ChangeCardLimitFragment
            val accountSpinner = fragment.binding.firstSpinner
            // Nicknames keep the order of `accounts`, so a spinner position maps back to the
            // account at the same index.
            val displayableItems = accounts.map { it.nickname }
            accountSpinner.setItems(displayableItems)
            val branchSpinner = fragment.binding.secondSpinner
            // The second spinner's items come from the session-wide lookup response, not from this
            // input.
            branchSpinner.setItems(SessionStore.getLookupResponse().dailyLimits)
            Unit
        }
        // The member reference is called with the fragment as its receiver, which equals calling
        // `handleAccountsResult` on the fragment with the result.
        19 -> (ChequeBookRequestFragment::handleAccountsResult)(
            target as ChequeBookRequestFragment,
            input as NetworkResult<*>
        )
        20 -> {
            val result = input as NetworkResult<*>
            val fragment = target as RequestAtmCardFragment
            when (result) {
                is NetworkResult.Failure<*> -> fragment.mapError(result, RequestAtmCardSubmitClickListener(result))
                is NetworkResult.Loading -> fragment.showProgress(result.isLoading)
                is NetworkResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(OtpSuccessHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        val message = result.successMessage
                        val title = fragment.getString(R.string.transaction_successful)
                        fragment.showSuccessDialog(
                            message, title,
                            listener = RequestAtmCardNavigateUpListener(fragment)
                        )
                    }
                }
            }
            Unit
        }
        21 -> {
            val result = input as NetworkResult<*>
            val fragment = target as StatementRequestFragment
            when (result) {
                is NetworkResult.Failure<*> -> fragment.mapError(result, StatementRequestValueClickListener(result))
                is NetworkResult.Loading -> fragment.showProgress(result.isLoading)
                is NetworkResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(StatementOtpHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        // A Success value of any other type throws ClassCastException here.
                        val response = result.value as LoadAccountsResponseData
                        // An account is kept only when its type symbol matches the group's symbol
                        // and it is enabled. For example, an enabled entry with the Loan symbol
                        // goes only to `loans`.
                        val accounts = response.accounts
                            .filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
                            .map { DomainAccount(it, AccountType.Account) }
                        val deposits = response.accounts
                            .filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
                            .map { DomainAccount(it, AccountType.Deposit) }
                        val loans = response.accounts
                            .filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
                            .map { DomainAccount(it, AccountType.Loan) }
                        // Cards are not filtered by `enabled` here, and every credit card entry is
                        // copied with `availableBalance` set to "C".
                        val creditCards = response.cards
                            .map { DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C") }
                        val prePaidCards = response.accounts
                            .filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                            .map { DomainAccount(it, AccountType.PrePaidCard) }
                        val atmCards = response.cards
                            .filter { it.cardType == AccountType.ATMCard.symbol }
                            .map { DomainAccount(it, AccountType.ATMCard) }
                        // Only the plain account group is passed to the spinners.
                        StatementRequestFragment.populateSpinners(fragment, accounts)
                    }
                }
            }
            Unit
        }
        22 -> {
            val result = input as NetworkResult<*>
            val fragment = target as StopAtmCardRequestFragment
            when (result) {
                is NetworkResult.Failure<*> -> fragment.mapError(result, StopAtmCardRefreshClickListener(result))
                is NetworkResult.Loading -> fragment.showProgress(result.isLoading)
                is NetworkResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(StopCardOtpHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        fragment.showSuccessDialog(
                            result.successMessage,
                            listener = StopAtmCardNavigateUpListener(fragment)
                        )
                    }
                }
            }
            Unit
        }
        23 -> {
            input as View
            val fragment = target as TransferToAnotherCustomersFragment
            val adapter = fragment.adapter
            // The index is taken before removal so the notifications name the removed row. The
            // size check keeps at least one row: three rows give lastIndex 2, leaving two rows
            // with notifyItemRemoved(2) and notifyItemRangeChanged(2, 2).
            val lastIndex = adapter.items.lastIndex
            if (adapter.items.size > 1) {
                // The adapter gets a new list from dropLast instead of being changed in place, so
                // its items are replaced through assignItems.
                adapter.assignItems(adapter.items.dropLast(1))
                adapter.notifyItemRemoved(lastIndex)
                adapter.notifyItemRangeChanged(lastIndex, adapter.items.size)
            }
            // Validation runs even when nothing was removed, so the form state is recomputed on
            // every click.
            fragment.validateForm()
            Unit
        }
        24 -> {
            input as View
            val fragment = target as TransferBetweenMyAccountsFragment
            val adapter = fragment.toAccountAdapter
            val lastIndex = adapter.accounts.lastIndex
            if (adapter.accounts.size > 1) {
                // This adapter's list is mutated in place, unlike the list in kind 23. With two
                // entries, index 1 is removed and the range update starts at 1 with count 1.
                adapter.accounts.removeAt(lastIndex)
                adapter.notifyItemRemoved(lastIndex)
                adapter.notifyItemRangeChanged(lastIndex, adapter.accounts.size)
            }
            fragment.updateValidation()
            Unit
        }
        else -> {
            // This branch handles every kind not matched above, so any such `kind` must be paired
            // with a PendingTransferDetailsFragment target and a NetworkResult input.
            val result = input as NetworkResult<*>
            val fragment = target as PendingTransferDetailsFragment
            when (result) {
                is NetworkResult.Failure<*> -> fragment.mapError(
                    result,
                    PendingTransferDetailsFragment.ActionClickListener(result)
                )
                is NetworkResult.Loading -> fragment.showProgress(result.isLoading)
                is NetworkResult.Success -> {
                    if (result.isOtpNeeded) {
                        fragment.handleOtp(PendingTransferDetailsFragment.OtpResponseHandler(fragment))
                    } else {
                        fragment.successMessage = result.successMessage
                        fragment.showSuccessDialog(
                            result.successMessage,
                            listener = View.OnClickListener { NavHostFragment.findNavController(fragment).navigateUp() }
                        )
                    }
                }
            }
            Unit
        }
    } as T
}
