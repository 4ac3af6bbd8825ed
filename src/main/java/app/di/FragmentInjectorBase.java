package app.di;

import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailNavDirections;
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashNavDirections;
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragmentComponent;
import com.a2a.bsombanking.tabs.menu.sep.ui.OneTimePaymentFragment_GeneratedInjector;
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.a2a.bsombanking.account.details.ui.AccountDetailsFragmentComponent;
import com.a2a.bsombanking.authentication.login.ui.LoginFragmentComponent;
import com.a2a.bsombanking.authentication.signup.ui.SignUpFragmentInjector;
import com.a2a.bsombanking.card.details.ui.CardDetailsFragmentComponent;
import com.a2a.bsombanking.card.home.ui.CardsFragment_GeneratedInjector;
import com.a2a.bsombanking.card.prepaid.ReloadCardFragment_GeneratedInjector;
import com.a2a.bsombanking.confirmation.ui.ConfirmationFragment_GeneratedInjector;
import com.a2a.bsombanking.forgotpassword.ui.ForgotPasswordFragmentComponent;
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameFragmentComponent;
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.FilterTransactionsFragmentComponent;
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui.TransactionsResultsFragmentComponent;
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.transactiondetails.TransactionDetailsFragmentComponent;
import com.a2a.bsombanking.locator.ui.LocatorComponent;
import com.a2a.bsombanking.otp.ui.OtpComponent;
import com.a2a.bsombanking.scancard.ui.ForgetPasswordComponent;
import com.a2a.bsombanking.scanner.QRScannerFragmentComponent;
import com.a2a.bsombanking.splash.ui.SplashFragmentComponent;
import com.a2a.bsombanking.tabs.home.ui.HomeFragmentComponent;
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.AccountStatementComponent;
import com.a2a.bsombanking.tabs.menu.bankproducts.ui.BankProductsComponent;
import com.a2a.bsombanking.tabs.menu.bankproducts.ui.ProductDetailsComponent;
import com.a2a.bsombanking.tabs.menu.contactus.ui.ContactUsFragmentComponent;
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.CreateNewMailFragmentComponent;
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailDetailsFragmentComponent;
import com.a2a.bsombanking.tabs.menu.main.ui.MenuFragmentInjector;
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragmentComponent;
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.EditBeneficiaryWithinBankFragmentComponent;
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.AddBeneficiaryWithinBankFragmentInjector;
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.ManageBeneficiaryWithinBankFragmentInjector;
import com.a2a.bsombanking.tabs.menu.profile.editprofile.ui.EditProfileFragmentComponent;
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileFragmentComponent;
import com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui.BiometricAuthFragmentComponent;
import com.a2a.bsombanking.tabs.menu.profilesettings.changelanguage.ChangeLanguageFragmentComponent;
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui.ChangePasswordFragmentInjector;
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui.ChangeUsernameFragmentInjector;
import com.a2a.bsombanking.tabs.menu.profilesettings.managemenu.ui.ManageMenuFragmentInjector;
import com.a2a.bsombanking.tabs.menu.profilesettings.ui.ProfileSettingsFragmentInjector;
import com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui.UpdateEmailFragmentInjector;
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui.UpdateMobileNumberFragmentInjector;
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchasePaymentFragmentComponent;
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragmentComponent;
import com.a2a.bsombanking.tabs.menu.sep.ui.AddBillFragment_GeneratedInjector;
import com.a2a.bsombanking.tabs.menu.theme.ui.ThemeComponent;
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.ChangeCardLimitComponent;
import com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestComponent;
import com.a2a.bsombanking.tabs.request.depositinterestrate.ui.DepositInterestRateFragmentEntryPoint;
import com.a2a.bsombanking.tabs.request.home.ui.RequestFragmentEntryPoint;
import com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardFragmentEntryPoint;
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.CertifiedStatementComponent;
import com.a2a.bsombanking.tabs.request.statement.ui.StatementRequestComponent;
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardComponent;
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferToAnotherCustomersFragmentComponent;
import com.a2a.bsombanking.tabs.transfer.home.ui.TransfersFragmentComponent;
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragmentComponent;
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.OtherBankFragmentComponent;
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferDetailsFragmentComponent;
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferFragmentComponent;
import com.a2a.bsombanking.tabs.transfer.quicktransfer.ui.QuickTransferComponent;

/**
 * Base of the fragment component; injects the app's fragments.
 */
public abstract class FragmentInjectorBase implements AccountDetailsFragmentComponent,
        LoginFragmentComponent,
        SignUpFragmentInjector,
        CardDetailsFragmentComponent,
        CardsFragment_GeneratedInjector,
        ReloadCardFragment_GeneratedInjector,
        ConfirmationFragment_GeneratedInjector,
        ForgotPasswordFragmentComponent,
        EditNicknameFragmentComponent,
        FilterTransactionsFragmentComponent,
        TransactionsResultsFragmentComponent,
        TransactionDetailsFragmentComponent,
        LocatorComponent,
        OtpComponent,
        ForgetPasswordComponent,
        QRScannerFragmentComponent,
        SplashFragmentComponent,
        HomeFragmentComponent,
        AccountStatementComponent,
        BankProductsComponent,
        ProductDetailsComponent,
        ContactUsFragmentComponent,
        CreateNewMailFragmentComponent,
        MailDetailsFragmentComponent,
        MailNavDirections,
        TrashNavDirections,
        MenuFragmentInjector,
        ManageAccountFragmentComponent,
        EditBeneficiaryWithinBankFragmentComponent,
        AddBeneficiaryWithinBankFragmentInjector,
        ManageBeneficiaryWithinBankFragmentInjector,
        EditProfileFragmentComponent,
        ProfileFragmentComponent,
        BiometricAuthFragmentComponent,
        ChangeLanguageFragmentComponent,
        ChangePasswordFragmentInjector,
        ChangeUsernameFragmentInjector,
        ManageMenuFragmentInjector,
        ProfileSettingsFragmentInjector,
        UpdateEmailFragmentInjector,
        UpdateMobileNumberFragmentInjector,
        PurchasePaymentFragmentComponent,
        CurrencyRateFragmentComponent,
        AddBillFragment_GeneratedInjector,
        OneTimePaymentFragment_GeneratedInjector,
        BillPaymentInquire_GeneratedInjector,
        SepFragmentComponent,
        ThemeComponent,
        ChangeCardLimitComponent,
        ChequeBookRequestComponent,
        DepositInterestRateFragmentEntryPoint,
        RequestFragmentEntryPoint,
        RequestAtmCardFragmentEntryPoint,
        CertifiedStatementComponent,
        StatementRequestComponent,
        StopAtmCardComponent,
        TransferToAnotherCustomersFragmentComponent,
        TransfersFragmentComponent,
        TransferBetweenMyAccountsFragmentComponent,
        OtherBankFragmentComponent,
        PendingTransferDetailsFragmentComponent,
        PendingTransferFragmentComponent,
        QuickTransferComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, GeneratedComponent {}
