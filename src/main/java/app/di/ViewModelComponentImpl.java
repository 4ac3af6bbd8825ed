/*
 * Sits between the retained component and fragment components: it hands out a Hilt factory built
 * from a fixed set of view model class names, and a builder for fragment components. Both methods
 * pass along the app-wide and retained components given to the constructor, so view models and
 * fragments resolve bindings from the same parents. The component holds no other state.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import builders.FragmentBuilder;

import builders.ViewModelBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

// Supplies the keys of the injectable view models and builds fragment components.
public final class ViewModelComponentImpl extends ComponentBase {

  /**
   * Retained parent, passed on to both builders below.
   */
  public final SingletonComponentImpl activityRetainedComponent;
  /**
   * Alias of this, handed to the fragment builder as the new component's parent.
   */
  public final ViewModelComponentImpl self = this;
  public final AppComponent singletonComponent;

  /**
   * Stores both parents as given; neither is checked for null.
   */
  public ViewModelComponentImpl(
      AppComponent singletonComponent,
      SingletonComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The expected size of 52 matches the number of put calls below, so storage is sized once;
    // adding or removing an entry without changing it still works, only with a resize or spare
    // capacity.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(52);
    // Only the keys vary; every entry maps to this one Boolean.
    Boolean value = Boolean.TRUE;
    // Keys are fully qualified class names as strings, so moving or renaming a view model class
    // needs its string here changed too; build() rejects a duplicate key with
    // IllegalArgumentException.
    ImmutableMap<String, Boolean> viewModelKeys = builder
        .put("com.a2a.bsombanking.account.details.viewmodel.AccountDetailsViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.accountstatement.viewmodel.AccountStatementViewModel", value)
        .put("com.a2a.bsombanking.has_query_and_nickname.transaction_history.viewmodel.AccountTransactionViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.AddBillViewModel", value)
        .put("app.simple.SimpleViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.BillPaymentInquireViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.viewmodel.BiometricAuthViewModel", value)
        .put("com.a2a.bsombanking.card.home.viewmodel.CardsViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel.ChangeCardLimitViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.viewmodel.ChangePasswordViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.viewmodel.ChangeUsernameViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.chequebookrequest.viewmodel.ChequeBookRequestViewModel", value)
        .put("app.settings.SettingsViewModel", value)
        .put("app.contactus.ContactUsViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.CreateNewMailViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.rate.viewmodel.CurrencyRateViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.depositinterestrate.viewmodel.DepositInterestRateViewModel", value)
        .put("com.a2a.bsombanking.has_query_and_nickname.edit_nickname.viewmodel.EditNicknameViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profile.editprofile.viewmodel.EditProfileViewModel", value)
        .put("com.a2a.bsombanking.forgotpassword.viewmodel.ForgotPasswordViewModel", value)
        .put("com.a2a.bsombanking.tabs.home.viewmodel.HomeViewModel", value)
        .put("app.lookup.LookupViewModel", value)
        .put("com.a2a.bsombanking.authentication.login.viewmodel.LoginViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.MailUtilityViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.manageaccount.viewmodel.ManageAccountViewModel", value)
        .put("app.about.AboutViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.main.viewmodel.MenuViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.OneTimePaymentViewModel", value)
        .put("com.a2a.bsombanking.otp.viewmodel.OtpViewModel", value)
        .put("com.a2a.bsombanking.tabs.transfer.pending_request.viewmodel.PendingTransferViewModel", value)
        .put("app.help.HelpViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profile.viewmodel.ProfileViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.pruchasepayment.viewmodel.PurchasePaymentViewModel", value)
        .put("com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel.QuickTransferViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel.RequestAtmCardViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel.RequestCertifiedAccountStatementViewModel", value)
        .put("app.notification.NotificationViewModel", value)
        .put("com.a2a.bsombanking.scancard.viewmodel.ScanCardViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.SepViewModel", value)
        .put("com.a2a.bsombanking.authentication.signup.viewmodel.SignUpViewModel", value)
        .put("com.a2a.bsombanking.splash.viewmodel.SplashViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.statement.viewmodel.StatementViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel.StopAtmCardRequestViewModel", value)
        .put("app.handle.HandleViewModel", value)
        .put("app.language.LanguageViewModel", value)
        .put("com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel.TransferToAnotherCustomersViewModel", value)
        .put("com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankViewModel", value)
        .put("com.a2a.bsombanking.tabs.transfer.home.viewmodel.TransfersViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.TrashViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.viewmodel.UpdateEmailViewMode", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.viewmodel.UpdateMobileNumberViewModel", value)
        .build();
    // A new map and a new ViewModelBuilder are made on every call; the builder gets the app-wide
    // and retained components, not this one.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.internal.LazyClassKeyMap.of(viewModelKeys), new ViewModelBuilder(singletonComponent, activityRetainedComponent));
  }

  @Override
  public final FragmentBuilder fragmentComponentBuilder() {
    // Returns a fresh builder each call, with this component as parent alongside the other two.
    return new FragmentBuilder(singletonComponent, activityRetainedComponent, self);
  }

  public static final class ProviderIndex {
    public static final int index = 0;
  }
}
