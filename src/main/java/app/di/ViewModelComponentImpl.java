package app.di;

import com.google.common.collect.ImmutableMap;

import builders.FragmentBuilder;

import crossprocess.CrossProcessLock;

import lifecycle.HiltViewModelFactories;

// Supplies the keys of the injectable view models and builds fragment components.
public final class ViewModelComponentImpl extends ComponentBase {

  public final SingletonComponentImpl activityRetainedComponent;
  /**
   * Passed to every FragmentBuilder made below.
   */
  public final ViewModelComponentImpl self = this;
  public final AppComponent singletonComponent;

  public ViewModelComponentImpl(
      AppComponent singletonComponent,
      SingletonComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final HiltViewModelFactories.Factories getViewModelFactory() {
    // The expected size matches the 52 entries below; more entries only make the builder grow.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(52);
    Boolean value = Boolean.TRUE;
    // Keys are class names held as strings, so the compiler does not check them. Renaming or
    // moving a view model class leaves its entry stale. ImmutableMap allows no duplicate keys, so
    // each name may appear only once. Only the keys carry information; every value is the same
    // TRUE.
    ImmutableMap<String, Boolean> viewModelKeys = builder
        .put("com.a2a.bsombanking.account.details.viewmodel.AccountDetailsViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.accountstatement.viewmodel.a", value)
        .put("com.a2a.bsombanking.has_query_and_nickname.transaction_history.viewmodel.AccountTransactionViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.AddBillViewModel", value)
        .put("A0.a", value)
        .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.viewmodel.BiometricAuthViewModel", value)
        .put("com.a2a.bsombanking.card.home.viewmodel.CardsViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel.ChangeCardLimitViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.request.chequebookrequest.viewmodel.a", value)
        .put("v0.a", value)
        .put("C0.b", value)
        .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.CreateNewMailViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.rate.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.request.depositinterestrate.viewmodel.a", value)
        .put("com.a2a.bsombanking.has_query_and_nickname.edit_nickname.viewmodel.EditNicknameViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profile.editprofile.viewmodel.EditProfileViewModel", value)
        .put("com.a2a.bsombanking.forgotpassword.viewmodel.ForgotPasswordViewModel", value)
        .put("com.a2a.bsombanking.tabs.home.viewmodel.HomeViewModel", value)
        .put("z0.a", value)
        .put("com.a2a.bsombanking.authentication.login.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.MailUtilityViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.manageaccount.viewmodel.ManageAccountViewModel", value)
        .put("D0.a", value)
        .put("com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.main.viewmodel.MenuViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.OneTimePaymentViewModel", value)
        .put("com.a2a.bsombanking.otp.viewmodel.OtpViewModel", value)
        .put("com.a2a.bsombanking.tabs.transfer.pending_request.viewmodel.PendingTransferViewModel", value)
        .put("E0.a", value)
        .put("com.a2a.bsombanking.tabs.menu.profile.viewmodel.ProfileViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.pruchasepayment.viewmodel.PurchasePaymentViewModel", value)
        .put("com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel.a", value)
        .put("G0.a", value)
        .put("com.a2a.bsombanking.scancard.viewmodel.ScanCardViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.SepViewModel", value)
        .put("com.a2a.bsombanking.authentication.signup.viewmodel.SignUpViewModel", value)
        .put("com.a2a.bsombanking.splash.viewmodel.SplashViewModel", value)
        .put("com.a2a.bsombanking.tabs.request.statement.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel.a", value)
        .put("u0.a", value)
        .put("F0.a", value)
        .put("com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel.c", value)
        .put("com.a2a.bsombanking.tabs.transfer.other_bank.ui.g", value)
        .put("com.a2a.bsombanking.tabs.transfer.home.viewmodel.a", value)
        .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.TrashViewModel", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.viewmodel.UpdateEmailViewMode", value)
        .put("com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.viewmodel.UpdateMobileNumberViewModel", value)
        .a();
    // A new map and a new Factories object are built on every call. Callers that need them often
    // should keep the result rather than call again.
    return new HiltViewModelFactories.Factories(new dagger.internal.b_2<>(viewModelKeys), new CrossProcessLock(singletonComponent, activityRetainedComponent));
  }

  @Override
  public final FragmentBuilder b() {
    // Each call returns a new builder bound to the same singleton, retained and view model
    // components.
    return new FragmentBuilder(singletonComponent, activityRetainedComponent, self);
  }

  public static final class ProviderIndex {
    public static final int index = 0;
  }
}
