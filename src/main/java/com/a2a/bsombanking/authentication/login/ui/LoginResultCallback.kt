/*
 * Routes one callback entry point to many screens: the integer fixed at construction selects a
 * branch, and each branch casts the stored fragment and the incoming value to the types that
 * screen needs. Click branches read the screen's bound views and call into its view model or
 * navigation. Result branches take an ApiResult and follow one shape: a failure goes to mapError
 * with a retry listener, loading toggles progress, and success first checks for OTP and only then
 * stores the success message and uses the payload. Besides a few fragment fields set on success,
 * no state is kept between calls; only the caseIndex and fragment pairing must match.
 */
package com.a2a.bsombanking.authentication.login.ui

import app.accounts.model.LoadAccountsResponseData
import android.location.Location
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import app.binding.ids.ShareAccountAction as RecyclerSetupCallback
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.authentication.terms.ui.TermsAndConditionsFragment
import com.a2a.bsombanking.confirmation.model.ConfirmationModel
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import com.a2a.bsombanking.dialog.BiometricDialog
import com.a2a.bsombanking.forgotpassword.ui.ForgotPasswordFragment
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.FilterTransactionsFragment
import com.a2a.bsombanking.scancard.ui.ForgetPasswordCheckInfoFragment
import com.a2a.bsombanking.splash.ui.SplashFragment
import com.a2a.bsombanking.tabs.home.ui.AccountSectionMapper
import com.a2a.bsombanking.tabs.home.ui.HomeActionListener
import com.a2a.bsombanking.tabs.home.ui.HomeFragment
import com.a2a.bsombanking.tabs.menu.bankproducts.ui.BankProductsFragment
import com.a2a.bsombanking.tabs.menu.bankproducts.ui.ToProductDetailsDirections
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailClickListener
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashRefreshCallback
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.EditBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.AddBeneficiaryClickListener
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.AddBeneficiaryOtpHandler
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.AddBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.NetworkStateClickListener
import com.a2a.bsombanking.tabs.menu.profile.ui.AvatarUrlResponseHandler
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileFragment
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileSessionClickListener
import com.a2a.bsombanking.tabs.menu.profilesettings.adapter.ProfileSectionAdapter
import com.a2a.bsombanking.tabs.menu.profilesettings.ui.ProfileSettingsFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.BillListCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFieldClickListener
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragment
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.CardLimitNavigateUpListener
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.CardLimitSubmitClickListener
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.ChangeCardLimitFragment
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.OtpSuccessCallback
import com.a2a.bsombanking.tabs.request.depositinterestrate.ui.DepositInterestRateFragment
import com.a2a.bsombanking.tabs.request.depositinterestrate.ui.DepositInterestRateLiveDataClickListener
import com.a2a.bsombanking.tabs.request.depositinterestrate.ui.DepositInterestRateNavigateUpListener
import com.a2a.bsombanking.tabs.request.depositinterestrate.ui.DepositInterestRateResponseHandler
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.RequestCertifiedAccountStatementFragment
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferToAnotherCustomersFragment
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragment
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragment.NavToConfirmationListener as TransferBetweenMyAccountsFragmentNavToConfirmation1
import com.a2a.bsombanking.utilities.enums.FilterAmount
import com.a2a.bsombanking.utilities.enums.Language
import com.a2a.bsombanking.utilities.view.bottomsheet.BaseSearchBottomSheet
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.datasource.fileRepository.UploadImageResponse
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import app.dispatch2.CallbackDispatcher
import app.dispatch2.ActionCallback as ResultDispatcher
import app.form.BillPaymentSummary
import androidx.navigation.fragment.NavHostFragment
import listeners.OnInvokeListener
import app.navigation.args.ToConfirmation
import app.picker.setupRecyclerViewDefaults
import app.request.Request
import app.authentication.requests.ForgotPasswordPostData
import app.session.SessionStore

// Dispatches to one of several fragment callbacks chosen by caseIndex.
class LoginResultCallback<T>(val fragment: Fragment, val caseIndex: Int) : OnInvokeListener<T> {
    /**
     * The integer given at construction picks the branch, and each branch casts fragment and input
     * without checking first, so a mismatched pairing, or a null input where a non-null type is
     * cast, throws at once. The casts to T are unchecked because T is erased, so a wrong T only
     * fails where the caller uses the value. Every branch except 0 falls through to the final
     * return of Unit.
     */
    override fun invoke(input: Any?): T {
        when (caseIndex) {
            0 -> {
                val it = input as View
                // Returns early with callOnClick's Boolean cast to T: true when the submit button
                // has a click listener and it ran, false otherwise. The login logic itself runs
                // inside that button's own listener.
                return (fragment as LoginFragment).binding.submitButton.callOnClick() as T
            }
            1 -> {
                val it = input as View
                val termsFragment = fragment as TermsAndConditionsFragment
                // Navigates with an action-only direction that carries no arguments. The target
                // comes from the ID passed in.
                termsFragment.navigate(ActionOnlyNavDirections(2131361920))
            }
            2 -> {
                val it = input as View
                (fragment as BiometricDialog).dismiss()
            }
            3 -> {
                val it = input as View
                val forgotFragment = fragment as ForgotPasswordFragment
                val viewModel = forgotFragment.viewModel
                val profile = SessionStore.getCustProfile()
                val editTextValue = forgotFragment.binding.secondInput.editText.text.toString()
                // The field text is passed untrimmed, unlike the branches that read input through
                // getTrimmedText. resetPassword adds the stored profile and its mobile number to
                // the card request kept by the check screen.
                viewModel.resetPassword(editTextValue)
            }
            4 -> {
                val it = input as View
                val fragment1 = fragment as FilterTransactionsFragment
                // The amount bound to the filter screen's layout is cast to FilterAmount and
                // applied as the amount filter.
                val amountFilter = fragment1.binding.amount as FilterAmount
                fragment1.applyAmountFilter(amountFilter)
            }
            5 -> {
                val it = input as View
                // Pops the check-info screen off its nav controller's back stack, which returns
                // the user to the previous destination.
                NavHostFragment.findNavController(fragment as ForgetPasswordCheckInfoFragment).popBackStack()
            }
            6 -> {
                // The location is nullable: with no fix, both coordinates reach loadLookup as
                // null. A fix of 12.5, 45.0 is sent as the strings "12.5" and "45.0".
                val loc = input as Location?
                val fragment2 = fragment as SplashFragment
                fragment2.viewModel.loadLookup(loc?.latitude?.toString(), loc?.longitude?.toString())
            }
            7 -> {
                val homeFragment = fragment as HomeFragment
                // Failure hands the result to mapError together with a listener built from that
                // same result. Loading forwards its flag to showProgress. Success checks
                // isOtpNeeded before reading the payload, so when an OTP is required the value is
                // never cast.
                when (val loadAccounts = (input as ApiResult<*>)) {
                    is ApiResult.Failure<*> -> homeFragment.mapError(loadAccounts, HomeActionListener(loadAccounts))
                    is ApiResult.Loading -> homeFragment.showProgress(loadAccounts.isLoading)
                    is ApiResult.Success<*> -> {
                        when {
                            // When an OTP is needed, the flow resumes through a mapper built on
                            // the home fragment instead of filling the sections here.
                            loadAccounts.isOtpNeeded -> homeFragment.handleOtp(AccountSectionMapper(homeFragment))
                            else -> {
                                homeFragment.successMessage = loadAccounts.successMessage
                                val valueRes = loadAccounts.value as LoadAccountsResponseData
                                // Group enabled accounts and cards into one section per account type
                                val mapped = valueRes.let { data ->
                                    val accountsList = data.accounts
                                        .filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Account) }
                                    // Each account-based list keeps only enabled entries whose
                                    // type symbol matches the wanted AccountType. Disabled
                                    // accounts never reach the adapter.
                                    val depositList = data.accounts
                                        .filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Deposit) }
                                    // Loans follow the same enabled and symbol check as accounts
                                    // and deposits.
                                    val loanList = data.accounts
                                        .filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.Loan) }
                                    // Credit cards are listed with the type code "C"
                                    val cardsList = data.cards
                                        .filter { it.cardType == AccountType.CreditCard.symbol }
                                        .map { card ->
                                            DomainAccount(card, AccountType.CreditCard).copy(availableBalance = "C")
                                        }
                                    // Prepaid cards come from data.accounts, not data.cards, so
                                    // their enabled flag is checked.
                                    val newCardsList = data.accounts
                                        .filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                                        .map { DomainAccount(it, AccountType.PrePaidCard) }
                                    // This reads data.cards, like cardsList, and does not check
                                    // enabled.
                                    val newCardsList2 = data.cards.filter { it.cardType == AccountType.ATMCard.symbol }
                                        .map { DomainAccount(it, AccountType.ATMCard) }
                                    // The section order is fixed: accounts, deposits, loans,
                                    // credit cards, prepaid cards, ATM cards. Empty groups are
                                    // dropped. For example, 3 enabled accounts, no deposits, 1
                                    // loan and 2 credit cards give three sections, in that order.
                                    listOf(accountsList, depositList, loanList, cardsList, newCardsList, newCardsList2)
                                        .filter { it.isNotEmpty() }
                                }
                                if (mapped.firstOrNull()?.isEmpty() == true) {
                                    homeFragment.binding.nameText.visibility = View.VISIBLE
                                } else {
                                    // Hands the adapter the section lists built above. When every
                                    // group was empty, mapped is an empty list, firstOrNull gives
                                    // null, and this branch receives that empty list.
                                    homeFragment.sectionAdapter.replaceItems(mapped)
                                }
                            }
                        }
                    }
                }
            }
            8 -> {
                // The tapped lookup item is passed whole as the argument of the product details
                // direction.
                val it = input as Lookup
                (fragment as BankProductsFragment).navigate(
                    ToProductDetailsDirections(
                        it
                    )
                )
            }
            9 -> {
                val fragment3 = fragment as TrashFragment
                when (val restoreResult = (input as ApiResult<*>)) {
                    is ApiResult.Failure<*> -> fragment3.mapError(restoreResult, MailClickListener(restoreResult))
                    is ApiResult.Loading -> fragment3.showProgress(restoreResult.isLoading)
                    is ApiResult.Success<*> -> {
                        when {
                            // After OTP, the trash screen continues through its refresh callback,
                            // not through the success handling below.
                            restoreResult.isOtpNeeded -> fragment3.handleOtp(TrashRefreshCallback(fragment3))
                            else -> {
                                fragment3.successMessage = restoreResult.successMessage
                                // Reached only for a success with no OTP, after the message is
                                // stored for the fragment.
                                fragment3.showRedoSuccess()
                            }
                        }
                    }
                }
            }
            10 -> {
                val it = input as View
                val fragment4 = fragment as EditBeneficiaryWithinBankFragment
                val viewModel = fragment4.viewModel
                val beneficiary = fragment4.navArgs.beneficiary
                // withinBank points to the same object as the navigation argument, not a copy, so
                // the edits below change the beneficiary held in navArgs.
                val withinBank = beneficiary
                withinBank.nickName = fragment4.binding.amountEdit.editText.getTrimmedText()
                withinBank.accountNumber = fragment4.binding.accountEdit.editText.getTrimmedText()
                withinBank.markEdited()
                withinBank.isFavorite = fragment4.binding.rememberCheckBox.isChecked
                // A null isOtherBank counts as false, so for within-bank or unflagged
                // beneficiaries the bank name and relation keep their previous values.
                if (withinBank.isOtherBank == true) {
                    // With an IBAN, relation is read from the reference field. Without one,
                    // relation is cleared to an empty string. bankName is taken from the spinner
                    // text in both cases.
                    val hasIban = !withinBank.iban.isNullOrEmpty()
                    if (hasIban) {
                        withinBank.relation = fragment4.binding.referenceEdit.editText.getTrimmedText()
                        withinBank.bankName = fragment4.binding.bankSpinner.autoComplete.getTrimmedText()
                    } else {
                        withinBank.bankName = fragment4.binding.bankSpinner.autoComplete.getTrimmedText()
                        withinBank.relation = ""
                    }
                }
                // Sends the edited object, along with a dispatcher bound to the edit fragment that
                // handles the update result.
                viewModel.updateBeneficiary(withinBank, ResultDispatcher(fragment4, 17))
            }
            11 -> {
                val fragment5 = fragment as AddBeneficiaryWithinBankFragment
                when (val addBenResp = (input as ApiResult<*>)) {
                    is ApiResult.Failure<*> -> fragment5.mapError(addBenResp, NetworkStateClickListener(addBenResp))
                    is ApiResult.Loading -> fragment5.showProgress(addBenResp.isLoading)
                    is ApiResult.Success<*> -> {
                        when {
                            addBenResp.isOtpNeeded -> fragment5.handleOtp(AddBeneficiaryOtpHandler(fragment5))
                            else -> {
                                fragment5.successMessage = addBenResp.successMessage
                                // A fixed English toast appears first, and the success dialog
                                // follows with the server message. Both show for the same result.
                                Toast.makeText(fragment5.requireActivity(), "Beneficiary added successfully.", Toast.LENGTH_LONG).show()
                                fragment5.showSuccessDialog(
                                    addBenResp.successMessage,
                                    fragment5.getString(com.a2a.bsombanking.R.string.add_new_beneficiary),
                                    listener = AddBeneficiaryClickListener(fragment5)
                                )
                            }
                        }
                    }
                }
            }
            12 -> {
                val ui = fragment as ProfileFragment
                when (val imgResp = (input as ApiResult<*>)) {
                    is ApiResult.Failure<*> -> ui.mapError(imgResp, ProfileSessionClickListener(imgResp))
                    is ApiResult.Loading -> ui.showProgress(imgResp.isLoading)
                    is ApiResult.Success<*> -> {
                        when {
                            // After OTP, the profile screen continues through its avatar handler.
                            imgResp.isOtpNeeded -> ui.handleOtp(AvatarUrlResponseHandler(ui))
                            else -> {
                                ui.successMessage = imgResp.successMessage
                                val vm = ui.viewModel
                                // The payload is cast to UploadImageResponse, and its image value
                                // is written into the view model's email holder before
                                // updateProfile runs.
                                val imageUrl = (imgResp.value as UploadImageResponse).image
                                vm.email.value = imageUrl
                                vm.updateProfile()
                            }
                        }
                    }
                }
            }
            13 -> {
                // The map keyed by profile section becomes a list of section and item-list pairs,
                // so the adapter's order follows the map's iteration order.
                val sectionsMap = input as Map<com.a2a.bsombanking.utilities.services.ProfileSection, List<app.profilesettings.model.TextResource>>
                val fragment6 = fragment as ProfileSettingsFragment
                // The dispatcher bound to the settings fragment handles clicks from every row of
                // the new adapter.
                val listener = CallbackDispatcher<Unit>(fragment6, 17)
                val adapter = ProfileSectionAdapter(listener)
                adapter.assignItems(sectionsMap.toList())
                // The adapter is stored on the fragment first and read back from that field, so
                // the recycler uses the same instance the fragment keeps.
                fragment6.profileAdapter = adapter
                val recycler = fragment6.binding.recyclerView
                val setupAdapter = fragment6.profileAdapter
                setupRecyclerViewDefaults(2, setupAdapter, recycler, RecyclerSetupCallback(2))
            }
            14 -> {
                val ui = fragment as SepFragment
                when (val apiResult = (input as ApiResult<*>)) {
                    is ApiResult.Failure<*> -> ui.mapError(apiResult, SepFieldClickListener(apiResult))
                    is ApiResult.Loading -> ui.showProgress(apiResult.isLoading)
                    is ApiResult.Success<*> -> {
                        when {
                            apiResult.isOtpNeeded -> ui.handleOtp(BillListCallback(ui))
                            else -> {
                                ui.successMessage = apiResult.successMessage
                                // The success payload must be a BillPaymentSummary, and only its
                                // bills list is bound to the screen.
                                val billsList = (apiResult.value as BillPaymentSummary).bills
                                ui.bindBills(billsList)
                            }
                        }
                    }
                }
            }
            15 -> {
                val ui = fragment as ChangeCardLimitFragment
                when (val apiRes = (input as ApiResult<*>)) {
                    is ApiResult.Failure<*> -> ui.mapError(apiRes, CardLimitSubmitClickListener(apiRes))
                    is ApiResult.Loading -> ui.showProgress(apiRes.isLoading)
                    is ApiResult.Success<*> -> {
                        when {
                            // After OTP, the card limit flow continues through its own success
                            // callback.
                            apiRes.isOtpNeeded -> ui.handleOtp(OtpSuccessCallback(ui))
                            else -> {
                                ui.successMessage = apiRes.successMessage
                                // The success dialog's listener navigates up once the user
                                // dismisses it.
                                ui.showSuccessDialog(apiRes.successMessage, listener = CardLimitNavigateUpListener(ui))
                            }
                        }
                    }
                }
            }
            16 -> {
                val ui = fragment as DepositInterestRateFragment
                when (val apiRes = (input as ApiResult<*>)) {
                    is ApiResult.Failure<*> -> ui.mapError(apiRes, DepositInterestRateLiveDataClickListener(apiRes))
                    is ApiResult.Loading -> ui.showProgress(apiRes.isLoading)
                    is ApiResult.Success<*> -> {
                        when {
                            apiRes.isOtpNeeded -> ui.handleOtp(DepositInterestRateResponseHandler(ui))
                            else -> {
                                ui.successMessage = apiRes.successMessage
                                // Same shape as the card limit branch: the success dialog's
                                // listener leaves the screen.
                                ui.showSuccessDialog(apiRes.successMessage, listener = DepositInterestRateNavigateUpListener(ui))
                            }
                        }
                    }
                }
            }
            17 -> {
                val it = input as View
                val statementFragment = fragment as RequestCertifiedAccountStatementFragment
                // All fields come from the current view state. Email and address are trimmed,
                // language is the selected Language's eName, reason is the selected lookup's
                // toString, and account comes from the selected DomainAccount. A null or
                // differently typed spinner selection throws on its cast.
                statementFragment.viewModel.requestCertifiedAccountStatement(
                    Request(
                        emailAddress = statementFragment.binding.secondInput.editText.getTrimmedText(),
                        certificateAddress = statementFragment.binding.firstInput.editText.getTrimmedText(),
                        language = (statementFragment.binding.thirdSpinner.selectedItem as Language).eName,
                        reason = (statementFragment.binding.secondSpinner.selectedItem as Lookup).toString(),
                        account = (statementFragment.binding.firstSpinner.selectedItem as DomainAccount).account
                    ),
                    CallbackDispatcher(statementFragment, 23)
                )
            }
            18 -> {
                // The list contents are not read. Any list change only triggers validateForm on
                // the transfer screen.
                val it = input as List<*>
                (fragment as TransferToAnotherCustomersFragment).validateForm()
            }
            19 -> {
                val it = input as View
                val fragment7 = fragment as TransferBetweenMyAccountsFragment
                val list = ArrayList<Items>()
                // Iterates a snapshot array of the destination rows, building one Items block per
                // row. Two rows give a model holding two blocks of five labeled values each.
                for (toAcct in fragment7.toAccountAdapter.items.toTypedArray()) {
                    val items = fragment7.binding.let { bnd ->
                        listOf(
                            Item(fragment7.getString(com.a2a.bsombanking.R.string.label_currency), (bnd.currencySpinner.selectedItem as DomainAccount).accountId ?: bnd.currencySpinner.autoComplete.getTrimmedText()),
                            Item(fragment7.getString(com.a2a.bsombanking.R.string.label_dest_account), toAcct.account.accountId ?: ""),
                            Item(fragment7.getString(com.a2a.bsombanking.R.string.amount_label), toAcct.amount),
                            Item(fragment7.getString(com.a2a.bsombanking.R.string.remarks), bnd.toInput.editText.getTrimmedText()),
                            Item(fragment7.getString(com.a2a.bsombanking.R.string.payment_details), bnd.fromInput.editText.getTrimmedText())
                        )
                    }
                    list.add(
                        Items(items)
                    )
                }
                ConfirmationModel(list)
                val confirmationModel = ConfirmationModel(list)
                // Navigates to confirmation with the model and a listener bound to this fragment,
                // which receives the confirmation outcome.
                fragment7.navigate(ToConfirmation(confirmationModel, TransferBetweenMyAccountsFragmentNavToConfirmation1(fragment7)))
            }
            else -> {
                // Any caseIndex not listed above, negatives included, lands here: the input must
                // be a Lookup, and the search bottom sheet is dismissed.
                val it = input as Lookup
                (fragment as BaseSearchBottomSheet).dismiss()
            }
        }
        // Unit is cast to the unchecked T, so callers expecting something other than Unit get a
        // ClassCastException only when they use the value.
        return Unit as T
    }

}
