/*
 * Routes one kind of UI event or network result to the screen that should handle it, choosing the
 * branch by the integer kind fixed at construction. Each branch casts target, and often the
 * invoked value, to the types it expects, then updates views, calls a view model or navigates. The
 * ApiResult branches all follow the same shape. A success that needs an OTP hands control to a
 * screen-specific OTP callback. Any other success stores the success message and runs the screen's
 * follow-up, a failure goes to mapError with an error listener built from the result, and loading
 * toggles the progress indicator.
 */
package com.a2a.bsombanking.authentication.signup.ui

import listeners.OnInvokeListener
import app.accounts.model.LoadAccountsResponseData
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.MenuItem
import androidx.core.content.FileProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.request.Request
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.authentication.login.ui.FragmentLambda as FragmentItemLambda
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback as FragmentLambda
import com.a2a.bsombanking.confirmation.ui.ConfirmationFragment
import com.a2a.bsombanking.forgotpassword.ui.ForgotPasswordFragment
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.FilterTransactionsFragment
import com.a2a.bsombanking.scancard.ui.ForgetPasswordCheckInfoFragment
import com.a2a.bsombanking.scanner.ScannerClickListener
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashFragment
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.AccountBalanceClickListener as ManageAccountErrorCallback
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragment
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.OtpDismissListener as ManageAccountOtpCallback
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.AddBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui.ChangeUsernameClickListener as ChangeUsernameErrorCallback
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui.ChangeUsernameFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui.OtpResponseHandler as ChangeUsernameOtpCallback
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui.ChangeUsernameNavigationListener as ChangeUsernameSuccessCallback
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui.UpdateMobileNumberClickListener as UpdateMobileNumberErrorCallback
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui.UpdateMobileNumberFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui.OtpResponseHandler as UpdateMobileNumberOtpCallback
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragment
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.ChangeCardLimitFragment
import com.a2a.bsombanking.tabs.request.depositinterestrate.ui.DepositInterestRateFragment
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.CertifiedStatementValueClickListener as CertifiedStatementErrorCallback
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.AccountsLoadHandler as CertifiedStatementOtpCallback
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.RequestCertifiedAccountStatementFragment
import com.a2a.bsombanking.tabs.request.statement.ui.StatementRequestFragment
import com.a2a.bsombanking.tabs.transfer.customers.ui.NetworkResultHandler as TransferCustomerClickListener
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferCustomerClickListener as TransferCustomersErrorCallback
import com.a2a.bsombanking.tabs.transfer.customers.ui.AccountsResponseParser as TransferCustomersOtpCallback
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferToAnotherCustomersFragment
import com.a2a.bsombanking.tabs.transfer.home.ui.TransfersFragment
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragment
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.OtherBankClickListener as OtherBankErrorCallback
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.AccountsResponseHandler as OtherBankOtpCallback
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.ToPendingTransferDetailsDirections
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateById
import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import com.a2a.datasource.tabs.transfer.model.PendingTransfer
import app.dispatch2.CallbackDispatcher as CommonLambda
import app.dispatch2.openPdf
import app.databinding.AbstractEditFormBinding
import app.servicepost.RequestServicesPostData
import filters.AccountTypeFilters.AccountTypeFilter
import app.model.Account2 as CurrencyRate
import app.authentication.requests.ForgotPasswordPostData
import app.card.Card
import app.session.SessionStore
import app.statements.model.AccountStatementResponseData
import app.account.ToAccount
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Callback shared by several screens; [kind] selects which handler runs for the invoked value.
 */
class FragmentCallback<T>(val target: Any, val kind: Int) : OnInvokeListener<T> {

    /**
     * The when expression produces Unit from every branch except kind 7, which produces false, and
     * that value is then cast to T. Every cast uses as, so a kind paired with the wrong target or
     * argument type fails at runtime with a ClassCastException. A null p1 also fails in any branch
     * that casts it to a non-null type.
     */
    override fun invoke(p1: Any?): T {
        return when (kind) {
            0 -> {
                // Kind 0 expects an ApiResult argument and a SignUpFragment target.
                val result = p1 as ApiResult<*>
                val fragment = target as SignUpFragment
                when (result) {
                    is ApiResult.Success<*> -> {
                        // When an OTP is required, successMessage is left untouched and no dialog
                        // is shown; the OTP callback takes over from here.
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(OtpResponseHandler(fragment))
                        } else {
                            // The message is kept on the fragment and is also shown in the dialog,
                            // whose confirm action goes to SignUpClickListener.
                            fragment.successMessage = result.successMessage
                            fragment.showSuccessDialog(result.successMessage, fragment.getString(R.string.ok), listener = SignUpClickListener(fragment))
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        // The error listener is built from this same failure result, so it carries
                        // the result through to whatever the user does with the error.
                        fragment.mapError(result, DataSourceClickListener(result))
                    }

                    is ApiResult.Loading -> {
                        // The Loading result's isLoading flag shows or hides the progress
                        // indicator, so one result type drives both the start and the end of a
                        // request.
                        fragment.showProgress(result.isLoading)
                    }
                }
                Unit
            }

            1 -> {
                // Kind 1 copies the selected account's balance into the first field of the form
                // binding; nothing else on the form changes.
                val account = p1 as DomainAccount
                val binding = target as AbstractEditFormBinding
                binding.firstEdit.editText.setText(account.balance)
                Unit
            }

            2 -> {
                // Kind 2 ignores p1 and works from the confirmation screen's own views and
                // navigation arguments; the callBack argument receives the result.
                val fragment = target as ConfirmationFragment
                val listener = fragment.args.callBack
                val context = fragment.binding.recyclerView.context
                val rvConfirmation = fragment.binding.recyclerView
                // The bitmap takes the list's current on-screen size, and Bitmap.createBitmap
                // rejects a zero width or height, so the list must already be laid out when this
                // runs.
                val bitmap = Bitmap.createBitmap(rvConfirmation.width, rvConfirmation.height, Bitmap.Config.ARGB_8888)
                rvConfirmation.draw(Canvas(bitmap))
                // Images go into an images folder under the app cache directory.
                val cachePath = File(context.cacheDir, "images")
                val uri: Uri? = try {
                    // mkdirs returns false when the folder already exists, and that return value
                    // is ignored.
                    cachePath.mkdirs()
                    // The file name is fixed, so each capture overwrites the previous one.
                    val file = File(cachePath, "shared_image.png")
                    val stream = FileOutputStream(file)
                    // PNG is lossless, and Android ignores the quality value of 90 for PNG output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                    stream.flush()
                    stream.close()
                    // The authority string must match a FileProvider declared for the app. The
                    // returned content URI is the value of the try expression.
                    FileProvider.getUriForFile(context, "com.a2a.bsombanking.fileprovider", file)
                } catch (e: IOException) {
                    // On an IOException the URI is null, so the callback is not called and the
                    // screen stays open.
                    null
                }
                // The callback receives the URI as a string before the confirmation screen pops
                // itself off the back stack.
                if (uri != null) {
                    listener.onExecute(uri.toString())
                    fragment.findNavController().popBackStack()
                }
                Unit
            }

            3 -> {
                // Kind 3 ignores p1 and shows an error dialog built from the error, phone-entry
                // message and OK strings. The last argument is an empty string.
                val fragment = target as ForgotPasswordFragment
                val title = fragment.getString(R.string.error)
                val message = fragment.getString(R.string.msgErrEnterPhone)
                val buttonText = fragment.getString(R.string.ok)
                fragment.showDialog(2131231217, title, message, buttonText, "")
                Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Any>
                val fragment = target as FilterTransactionsFragment
                // Spinner selections from this list go to FragmentItemLambda with kind 3.
                fragment.binding.firstSpinner.setItems(list, true, FragmentItemLambda(fragment, 3))
                Unit
            }

            5 -> {
                // Kind 5 ignores p1 and reads both inputs from the screen itself.
                val fragment = target as ForgetPasswordCheckInfoFragment
                val viewModel = fragment.scanCardViewModel
                val cardNumber = fragment.binding.firstEdit.editText.getTrimmedText()
                val idNumber = fragment.binding.secondEdit.editText.getTrimmedText()
                // Both inputs are trimmed before use, and the request is always sent as step 1.
                // For example, a card number of " 1234 " becomes Card("1234").
                val postData = ForgotPasswordPostData(stepNumber = 1, nationalityId = idNumber, card = Card(cardNumber))
                val serviceId = fragment.args.serviceId
                // The service id comes from the screen's navigation arguments and is sent along
                // with the post data.
                viewModel.checkCardInfo(postData, serviceId)
                Unit
            }

            6 -> {
                // Kind 6 uses target as the mail item itself and flips its selected flag. Calling
                // it twice restores the original state.
                val item = target as Box
                item.selected = !item.selected
                Unit
            }

            7 -> {
                val menuItem = p1 as MenuItem
                val fragment = target as TrashFragment
                // Only the menu item with this id has an effect; every other item falls through to
                // the same false result.
                if (menuItem.itemId == 2131362289) {
                    // selectAll runs first, so redoMails receives the adapter's full item list.
                    // FragmentLambda kind 9 handles the result.
                    fragment.trashAdapter.selectAll()
                    val viewModel = fragment.viewModel
                    viewModel.redoMails(fragment.trashAdapter.items, FragmentLambda(fragment, 9))
                }
                // This is the only branch whose value is false instead of Unit.
                false
            }

            8 -> {
                val result = p1 as ApiResult<*>
                val fragment = target as ManageAccountFragment
                when (result) {
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            // As in kind 0, the OTP path skips storing the success message.
                            fragment.handleOtp(ManageAccountOtpCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The adapter may be null, in which case nothing is refreshed. The
                            // list shown is the fragment's own accounts list, not anything read
                            // from this result.
                            fragment.adapter?.replaceItems(fragment.accounts)
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        fragment.mapError(result, ManageAccountErrorCallback(result))
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(result.isLoading)
                    }
                }
                Unit
            }

            9 -> {
                val lookup = p1 as Lookup
                val fragment = target as AddBeneficiaryWithinBankFragment
                // The fourth field is shown only when eDesc is exactly "Other", with case
                // counting, and is hidden for every other lookup.
                fragment.binding.fourthEdit.setVisible(lookup.eDesc == "Other")
                Unit
            }

            10 -> {
                val result = p1 as ApiResult<*>
                val fragment = target as ChangeUsernameFragment
                when (result) {
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(ChangeUsernameOtpCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The new user id is saved from the third input's raw text, untrimmed,
                            // before the success dialog appears.
                            fragment.prefs.setUserId(fragment.binding.thirdInput.editText.text.toString())
                            fragment.showSuccessDialog(result.successMessage, fragment.getString(R.string.ok), listener = ChangeUsernameSuccessCallback(fragment))
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        fragment.mapError(result, ChangeUsernameErrorCallback(result))
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(result.isLoading)
                    }
                }
                Unit
            }

            11 -> {
                val result = p1 as ApiResult<*>
                val fragment = target as UpdateMobileNumberFragment
                when (result) {
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(UpdateMobileNumberOtpCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The edited profile copy is written to the session before the dialog
                            // opens. The dialog's action goes to ScannerClickListener with kind 2.
                            SessionStore.setCustProfile(fragment.custProfileCopy)
                            fragment.showSuccessDialog(result.successMessage, fragment.getString(R.string.ok), listener = ScannerClickListener(fragment, 2))
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        fragment.mapError(result, UpdateMobileNumberErrorCallback(result))
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(result.isLoading)
                    }
                }
                Unit
            }

            12 -> {
                val rate = p1 as CurrencyRate
                val fragment = target as CurrencyRateFragment
                val viewModel = fragment.viewModel
                // The chosen rate is stored in the view model before updateConversion runs.
                viewModel.mutableSelectedRate.value = rate
                fragment.updateConversion()
                Unit
            }

            13 -> {
                val bill = p1 as Bill
                val fragment = target as SepFragment
                // The single tapped bill is wrapped in a one-element list for inquireBills.
                fragment.viewModel.inquireBills(listOf(bill))
                Unit
            }

            14 -> {
                val fragment = target as ChangeCardLimitFragment
                // When no account has been selected yet, kind 14 does nothing.
                val account = fragment.viewModel.selectedAccount.value
                if (account != null) {
                    val viewModel = fragment.viewModel
                    // The second spinner's selected object must be a Lookup. Its toString output
                    // is what gets sent as the limit type.
                    val limitType = (fragment.binding.secondSpinner.absolutObject as Lookup).toString()
                    val isChecked: Boolean? = fragment.binding.optionRadio.isChecked
                    val creditCard = account.creditCard
                    val request = Request(cardLimit = limitType, increaseLimit = isChecked, card = creditCard)
                    // FragmentLambda kind 15 receives the outcome of the limit change.
                    viewModel.changeCardLimitRequest(request, FragmentLambda(fragment, 15))
                }
                Unit
            }

            15 -> {
                val fragment = target as DepositInterestRateFragment
                val viewModel = fragment.viewModel
                // The currency uses the lookup's code, while the period uses the eValue of the
                // second spinner's lookup.
                val currency = (fragment.binding.spinner.absolutObject as Lookup).code
                val period = (fragment.binding.secondSpinner.absolutObject as Lookup).eValue
                val amount = fragment.binding.editText.editText.getTrimmedText()
                val postData = Request(amount = amount, period = period, currency = currency)
                // The amount is sent as trimmed text, and FragmentLambda kind 16 handles the
                // response.
                viewModel.submitDepositInterestRate(postData, FragmentLambda(fragment, 16))
                Unit
            }

            16 -> {
                val result = p1 as ApiResult<*>
                val fragment = target as RequestCertifiedAccountStatementFragment
                when (result) {
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(CertifiedStatementOtpCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The success value must be LoadAccountsResponseData. Accounts are
                            // split by type symbol, keeping only enabled ones. For example, an
                            // enabled Account, a disabled Account and an enabled Deposit give one
                            // entry in wrapTypes and one in wrapTypes1.
                            val data = result.value as LoadAccountsResponseData
                            val wrapTypes = data.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }.map { DomainAccount(it, AccountType.Account) }
                            val wrapTypes1 = data.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }.map { DomainAccount(it, AccountType.Deposit) }
                            val wrapTypes2 = data.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }.map { DomainAccount(it, AccountType.Loan) }
                            val newCards = data.cards.map {
                                val card = DomainAccount(it, AccountType.CreditCard)
                                // Each card is first wrapped as a CreditCard and then rebuilt with
                                // the same fields, except that the literal "C" fills this slot.
                                DomainAccount(card.nickname, card.accountId, card.active, card.subtitle, card.currency, card.balance, "C", AccountType.CreditCard, card.productName, card.expiryInfo, card.maskedAccountNumber, card.account, card.creditCard)
                            }
                            val wrapTypes3 = data.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }.map { DomainAccount(it, AccountType.PrePaidCard) }
                            val atmCards = ArrayList<CreditCardRemoteEntity>()
                            for (entity in data.cards) {
                                // The comparison result is not used, so no ATM card is collected.
                                entity.cardType == AccountType.ATMCard.symbol
                            }
                            val wrapTypes4 = atmCards.map { DomainAccount(it, AccountType.ATMCard) }
                            // initSpinners receives only the list of enabled Account-type entries.
                            fragment.initSpinners(wrapTypes)
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        fragment.mapError(result, CertifiedStatementErrorCallback(result))
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(result.isLoading)
                    }
                }
                Unit
            }

            17 -> {
                val result = p1 as ApiResult<*>
                val fragment = target as StatementRequestFragment
                when (result) {
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(StatementRequestFragment.OtpCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The success value must be AccountStatementResponseData. Its pdfFile
                            // is opened using the token_url string before the screen navigates to
                            // the destination id.
                            val file = (result.value as AccountStatementResponseData).pdfFile
                            fragment.openPdf(file, fragment.getString(R.string.token_url))
                            fragment.navigateById(2131362536)
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        fragment.mapError(result, StatementRequestFragment.ErrorCallback(result))
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(result.isLoading)
                    }
                }
                Unit
            }

            18 -> {
                val result = p1 as ApiResult<*>
                val fragment = target as TransferToAnotherCustomersFragment
                when (result) {
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(TransferCustomersOtpCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The accounts are grouped the same way as in kind 16, by type symbol
                            // and enabled flag.
                            val data = result.value as LoadAccountsResponseData
                            val wrapTypes = data.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }.map { DomainAccount(it, AccountType.Account) }
                            val wrapTypes1 = data.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }.map { DomainAccount(it, AccountType.Deposit) }
                            val wrapTypes2 = data.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }.map { DomainAccount(it, AccountType.Loan) }
                            val newCards = data.cards.map {
                                val card = DomainAccount(it, AccountType.CreditCard)
                                DomainAccount(card.nickname, card.accountId, card.active, card.subtitle, card.currency, card.balance, "C", AccountType.CreditCard, card.productName, card.expiryInfo, card.maskedAccountNumber, card.account, card.creditCard)
                            }
                            val wrapTypes3 = data.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }.map { DomainAccount(it, AccountType.PrePaidCard) }
                            val atmCards = ArrayList<CreditCardRemoteEntity>()
                            for (entity in data.cards) {
                                // The comparison result is not used, so no ATM card is collected.
                                entity.cardType == AccountType.ATMCard.symbol
                            }
                            val wrapTypes4 = atmCards.map { DomainAccount(it, AccountType.ATMCard) }
                            // The spinner is filled with the enabled Account-type entries only. A
                            // selection goes to TransferCustomerClickListener with kind 1.
                            fragment.binding.spinner.setItems(wrapTypes, onItemSelected = TransferCustomerClickListener(fragment, 1))
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        fragment.mapError(result, TransferCustomersErrorCallback(result))
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(result.isLoading)
                    }
                }
                Unit
            }

            19 -> {
                val item = p1 as AccountTypeFilter
                val fragment = target as TransfersFragment
                // The when has no else branch, so the compiler requires these five filters to
                // cover AccountTypeFilter. Each filter maps to its own navigation action id.
                val directions = when (item) {
                    AccountTypeFilter.AccountTypeFilterAll -> ActionOnlyNavDirections(2131362794)
                    AccountTypeFilter.AccountTypeFilterSavings -> ActionOnlyNavDirections(2131362795)
                    AccountTypeFilter.AccountTypeFilterCurrent -> ActionOnlyNavDirections(2131362781)
                    AccountTypeFilter.AccountTypeFilterCredit -> ActionOnlyNavDirections(2131362796)
                    AccountTypeFilter.AccountTypeFilterLoan -> ActionOnlyNavDirections(2131362774)
                }
                fragment.navigate(directions)
                Unit
            }

            20 -> {
                val fragment = target as TransferBetweenMyAccountsFragment
                val adapter = fragment.toAccountAdapter
                // The list is capped at 3 entries. With 2 entries a blank ToAccount(0) is
                // appended, making 3, and further calls add nothing. updateValidation still runs
                // either way.
                if (adapter.items.size < 3) {
                    adapter.items.add(ToAccount())
                    // The position notified is the index of the entry just added. For example,
                    // growing from one item to two notifies position 1.
                    adapter.notifyItemChanged(adapter.items.size - 1)
                }
                // updateValidation runs whether or not an entry was added.
                fragment.updateValidation()
                Unit
            }

            21 -> {
                val result = p1 as ApiResult<*>
                val fragment = target as TransferToOtherBankFragment
                when (result) {
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(OtherBankOtpCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            // The grouping matches kinds 16 and 18.
                            val data = result.value as LoadAccountsResponseData
                            val wrapTypes = data.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }.map { DomainAccount(it, AccountType.Account) }
                            val wrapTypes1 = data.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }.map { DomainAccount(it, AccountType.Deposit) }
                            val wrapTypes2 = data.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }.map { DomainAccount(it, AccountType.Loan) }
                            val newCards = data.cards.map {
                                val card = DomainAccount(it, AccountType.CreditCard)
                                DomainAccount(card.nickname, card.accountId, card.active, card.subtitle, card.currency, card.balance, "C", AccountType.CreditCard, card.productName, card.expiryInfo, card.maskedAccountNumber, card.account, card.creditCard)
                            }
                            val wrapTypes3 = data.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }.map { DomainAccount(it, AccountType.PrePaidCard) }
                            val atmCards = ArrayList<CreditCardRemoteEntity>()
                            for (entity in data.cards) {
                                // The comparison result is not used, so no ATM card is collected.
                                entity.cardType == AccountType.ATMCard.symbol
                            }
                            val wrapTypes4 = atmCards.map { DomainAccount(it, AccountType.ATMCard) }
                            // The currency spinner gets the enabled Account-type entries, and
                            // selections go to CommonLambda with kind 25.
                            fragment.binding.currencySpinner.setItems(wrapTypes, onItemSelected = CommonLambda(fragment, 25))
                        }
                    }

                    is ApiResult.Failure<*> -> {
                        fragment.mapError(result, OtherBankErrorCallback(result))
                    }

                    is ApiResult.Loading -> {
                        fragment.showProgress(result.isLoading)
                    }
                }
                Unit
            }

            else -> {
                // Any kind not listed above, including a negative one, is treated as a
                // pending-transfer tap. The value must then be a PendingTransfer.
                val transfer = p1 as PendingTransfer
                val fragment = target as PendingTransferFragment
                // The tapped transfer is passed in the directions to the details destination.
                fragment.navigate(ToPendingTransferDetailsDirections(transfer))
                Unit
            }
        } as T
    }
}
