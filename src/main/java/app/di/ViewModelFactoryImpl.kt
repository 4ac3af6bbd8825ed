/*
 * Supplies the view models for one view-model scope. getHiltViewModelMap maps each view model's
 * fully qualified class name to a provider field, and each field is a SwitchingProvider that holds
 * this factory and an integer id. When get is called on a provider, SwitchingProvider.get switches
 * on that id and builds the view model with new repositories. The repositories come from the
 * companion helpers or are built inline, all over appComponent's API service, and some ids run a
 * loading call on the new instance before returning it. The map key, the field's type argument,
 * the field's id and the matching when branch are kept in step by hand.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.about.AboutViewModel
import app.contactus.ContactUsViewModel
import app.handle.HandleViewModel
import app.help.HelpViewModel
import app.language.LanguageViewModel
import app.lookup.LookupViewModel
import app.notification.NotificationViewModel
import app.session.SessionStore
import app.settings.SettingsViewModel
import app.simple.SimpleViewModel
import com.a2a.bsombanking.account.details.viewmodel.AccountDetailsViewModel
import com.a2a.bsombanking.authentication.login.viewmodel.LoginViewModel
import com.a2a.bsombanking.authentication.signup.viewmodel.SignUpViewModel
import com.a2a.bsombanking.card.home.viewmodel.CardsViewModel
import com.a2a.bsombanking.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.viewmodel.EditNicknameViewModel
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.viewmodel.AccountTransactionViewModel
import com.a2a.bsombanking.otp.viewmodel.OtpViewModel
import com.a2a.bsombanking.scancard.viewmodel.ScanCardViewModel
import com.a2a.bsombanking.splash.viewmodel.SplashViewModel
import com.a2a.bsombanking.tabs.home.viewmodel.HomeViewModel
import com.a2a.bsombanking.tabs.menu.accountstatement.viewmodel.loadAccounts
import com.a2a.bsombanking.tabs.menu.accountstatement.viewmodel.AccountStatementViewModel
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.CreateNewMailViewModel
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.MailUtilityViewModel
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.TrashViewModel
import com.a2a.bsombanking.tabs.menu.main.viewmodel.MenuViewModel
import com.a2a.bsombanking.tabs.menu.manageaccount.viewmodel.ManageAccountViewModel
import com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel
import com.a2a.bsombanking.tabs.menu.profile.editprofile.viewmodel.EditProfileViewModel
import com.a2a.bsombanking.tabs.menu.profile.viewmodel.ProfileViewModel
import com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.viewmodel.BiometricAuthViewModel
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.viewmodel.ChangePasswordViewModel
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.viewmodel.ChangeUsernameViewModel
import com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.viewmodel.UpdateEmailViewMode
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.viewmodel.UpdateMobileNumberViewModel
import com.a2a.bsombanking.tabs.menu.pruchasepayment.viewmodel.PurchasePaymentViewModel
import com.a2a.bsombanking.tabs.menu.rate.viewmodel.CurrencyRateViewModel
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.AddBillViewModel
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.BillPaymentInquireViewModel
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.loadCategory
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.OneTimePaymentViewModel
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.SepViewModel
import com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel.ChangeCardLimitLoader
import com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel.ChangeCardLimitViewModel
import com.a2a.bsombanking.tabs.request.chequebookrequest.viewmodel.ChequeBookRequestViewModel
import com.a2a.bsombanking.tabs.request.depositinterestrate.viewmodel.DepositInterestRateViewModel
import com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel.loadAccounts
import com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel.RequestAtmCardViewModel
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel.loadAccounts
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel.RequestCertifiedAccountStatementViewModel
import com.a2a.bsombanking.tabs.request.statement.viewmodel.loadAccounts
import com.a2a.bsombanking.tabs.request.statement.viewmodel.StatementViewModel
import com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel.loadAccounts
import com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel.StopAtmCardRequestViewModel
import com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel.loadData
import com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel.TransferToAnotherCustomersViewModel
import com.a2a.bsombanking.tabs.transfer.home.viewmodel.TransfersViewModel
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankViewModel
import com.a2a.bsombanking.tabs.transfer.pending_request.viewmodel.PendingTransferViewModel
import com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel.loadTemplate
import com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel.QuickTransferViewModel
import com.a2a.datasource.authentication.login.repository.LoginTransactionRepository
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.authentication.otp.repository.OtpRepository
import com.a2a.datasource.authentication.otp.repository.SecondAuthenticationRepository
import com.a2a.datasource.authentication.login.repository.AuthenticationRepository
import com.a2a.datasource.billPayment.repository.BillPaymentRepository
import com.a2a.datasource.card.repository.CardRepository
import com.a2a.datasource.fileRepository.FileRepository
import com.a2a.datasource.lookup.repository.LookupRepository
import com.a2a.datasource.requestservices.repository.RequestRepository
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.repository.BeneficiariesRepository
import com.a2a.datasource.tabs.menu.settings.biometric.repository.BiometricRepository
import com.a2a.datasource.tabs.menu.settings.change_password.repository.ChangePasswordRepository
import com.a2a.datasource.tabs.menu.settings.change_user_name.repository.ChangeUserNameRepository
import com.a2a.datasource.tabs.menu.settings.update_email.repository.UpdateCustomerProfileRepository
import com.a2a.datasource.tabs.transfer.repository.TransferRepository
import com.google.common.collect.ImmutableMap
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import app.di.SingletonComponentImpl as ActivityRetainedComponentImpl

/**
 * appComponent is read only through apiServiceProvider, which supplies the API service to every
 * repository built here. savedStateHandle is read only by id 44. Each provider field hands this to
 * a SwitchingProvider during construction, but nothing reads appComponent or savedStateHandle
 * until a provider's get is called. So building the factory creates no view model and no
 * repository.
 */
class ViewModelFactoryImpl(
  val appComponent: AppComponent,
  activityRetainedComponent: ActivityRetainedComponentImpl,
  val savedStateHandle: SavedStateHandle
) :
  ViewModelComponentBase() {
  /**
   * Builds a new map on each call with 52 entries, one for each id from 0 to 51 in
   * SwitchingProvider.get. The expected size only presizes the builder, and a duplicate key would
   * make build throw. Each key string must equal the view model's binary class name exactly, for
   * example UpdateEmailViewMode as that class is spelled. If a class is renamed or moved, its key
   * must change with it or no entry matches that class. The final cast is unchecked: the builder
   * holds String keys, and LazyClassKeyMap.of is relied on to present them as Class keys.
   */
  override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
    // Keys are the view models' class names, resolved to classes lazily.
    return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize<String, Provider<out ViewModel>>(52)
          .put("com.a2a.bsombanking.account.details.viewmodel.AccountDetailsViewModel", accountDetailsProvider)
          .put("com.a2a.bsombanking.tabs.menu.accountstatement.viewmodel.AccountStatementViewModel",
        accountStatementProvider)
          .put("com.a2a.bsombanking.has_query_and_nickname.transaction_history.viewmodel.AccountTransactionViewModel",
        accountTransactionProvider)
          .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.AddBillViewModel",
        addBillProvider)
          .put("app.simple.SimpleViewModel", a0Provider)
          .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.BillPaymentInquireViewModel", sepBillProvider)
          .put("com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.viewmodel.BiometricAuthViewModel",
        biometricAuthProvider)
          .put("com.a2a.bsombanking.card.home.viewmodel.CardsViewModel",
        cardsProvider)
          .put("com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel.ChangeCardLimitViewModel",
        changeCardLimitProvider)
          .put("com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.viewmodel.ChangePasswordViewModel",
        changePasswordProvider)
          .put("com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.viewmodel.ChangeUsernameViewModel",
        changeUserNameProvider)
          .put("com.a2a.bsombanking.tabs.request.chequebookrequest.viewmodel.ChequeBookRequestViewModel", chequebookRequestProvider)
          .put("app.settings.SettingsViewModel", v0Provider)
          .put("app.contactus.ContactUsViewModel", c0Provider)
          .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.CreateNewMailViewModel",
        createNewMailProvider)
          .put("com.a2a.bsombanking.tabs.menu.rate.viewmodel.CurrencyRateViewModel", rateProvider)
          .put("com.a2a.bsombanking.tabs.request.depositinterestrate.viewmodel.DepositInterestRateViewModel", depositInterestRateProvider)
          .put("com.a2a.bsombanking.has_query_and_nickname.edit_nickname.viewmodel.EditNicknameViewModel",
        editNicknameProvider)
          .put("com.a2a.bsombanking.tabs.menu.profile.editprofile.viewmodel.EditProfileViewModel",
        editProfileProvider)
          .put("com.a2a.bsombanking.forgotpassword.viewmodel.ForgotPasswordViewModel",
        forgotPasswordProvider)
          .put("com.a2a.bsombanking.tabs.home.viewmodel.HomeViewModel",
        homeProvider)
          .put("app.lookup.LookupViewModel", z0Provider)
          .put("com.a2a.bsombanking.authentication.login.viewmodel.LoginViewModel",
        loginProvider)
          .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.MailUtilityViewModel",
        mailUtilityProvider)
          .put("com.a2a.bsombanking.tabs.menu.manageaccount.viewmodel.ManageAccountViewModel",
        manageAccountProvider)
          .put("app.about.AboutViewModel", d0Provider)
          .put("com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel",
        manageBeneficiariesProvider)
          .put("com.a2a.bsombanking.tabs.menu.main.viewmodel.MenuViewModel",
        menuProvider)
          .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.OneTimePaymentViewModel", oneTimePaymentProvider)
          .put("com.a2a.bsombanking.otp.viewmodel.OtpViewModel",
        otpProvider)
          .put("com.a2a.bsombanking.tabs.transfer.pending_request.viewmodel.PendingTransferViewModel",
        pendingTransferProvider)
          .put("app.help.HelpViewModel", e0Provider)
          .put("com.a2a.bsombanking.tabs.menu.profile.viewmodel.ProfileViewModel",
        profileProvider)
          .put("com.a2a.bsombanking.tabs.menu.pruchasepayment.viewmodel.PurchasePaymentViewModel",
        purchasePaymentProvider)
          .put("com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel.QuickTransferViewModel", quickTransferProvider)
          .put("com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel.RequestAtmCardViewModel", requestAtmCardProvider)
          .put("com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel.RequestCertifiedAccountStatementViewModel", requestCertifiedStatementProvider)
          .put("app.notification.NotificationViewModel", g0Provider)
          .put("com.a2a.bsombanking.scancard.viewmodel.ScanCardViewModel",
        scanCardProvider)
          .put("com.a2a.bsombanking.tabs.menu.sep.viewmodel.SepViewModel",
        sepProvider)
          .put("com.a2a.bsombanking.authentication.signup.viewmodel.SignUpViewModel",
        signUpProvider)
          .put("com.a2a.bsombanking.splash.viewmodel.SplashViewModel",
        splashProvider)
          .put("com.a2a.bsombanking.tabs.request.statement.viewmodel.StatementViewModel", statementProvider)
          .put("com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel.StopAtmCardRequestViewModel", stopAtmCardProvider)
          .put("app.handle.HandleViewModel", u0Provider)
          .put("app.language.LanguageViewModel", f0Provider)
          .put("com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel.TransferToAnotherCustomersViewModel", customersProvider)
          .put("com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankViewModel", otherBankProvider)
          .put("com.a2a.bsombanking.tabs.transfer.home.viewmodel.TransfersViewModel", transferHomeProvider)
          .put("com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.TrashViewModel",
        trashProvider)
          .put("com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.viewmodel.UpdateEmailViewMode", updateEmailProvider)
          .put("com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.viewmodel.UpdateMobileNumberViewModel", updateMobileNumberProvider)
          .build()) as Map<Class<*>, javax.inject.Provider<ViewModel>>
  }

  /**
   * Returns an empty immutable map, so this factory registers no view model for assisted creation.
   */
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
    return ImmutableMap.of()
  }

  /**
   * One class serves all 52 provider fields. Each instance keeps only the factory and an id and
   * defers all construction to get. T comes from the field's declaration and is never checked
   * against what the id builds. A field paired with the wrong id would therefore hand back the
   * other id's view model with no error at this point.
   */
  class SwitchingProvider<T : Any>(
    val factory: ViewModelFactoryImpl,
    val providerId: Int
  ) :
    Provider<T> {
    /**
     * Each branch's cast to T is unchecked because T is erased at runtime. Correctness rests on
     * each field pairing its type argument with the id whose branch builds that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      // Every call builds a new view model and new repositories, and nothing is cached in this
      // class. Ids run from 0 to 51. Any other value reaches else and throws an AssertionError
      // carrying the id; for example, a provider built with id 52 fails on its first get.
      return when (providerId) {
        // Id 0 is the only id with a name, DEFAULT_ID. The two repositories come from separate
        // helper calls, and each call reads apiServiceProvider.get() again.
        ProviderIds.DEFAULT_ID -> AccountDetailsViewModel(logoutAccountsRepository = provideLogoutRepository(factory), transactionRepository = provideLoginRepository(factory)) as T
        // apply runs loadAccounts on the new instance before it is cast and returned, so loading
        // starts the moment the provider creates the view model. Ids 8, 11, 28, 34, 35, 36, 42, 43
        // and 46 also start work inside apply, and id 21 fills two fields there.
        1 -> AccountStatementViewModel(repository = provideLogoutRepository(factory)).apply {
          loadAccounts()
        } as T
        // The transaction screen receives a LoginTransactionRepository, the same type id 0 gets,
        // as a separate instance.
        2 -> AccountTransactionViewModel(repository = provideLoginRepository(factory)) as T
        // AddBillViewModel gets its own BillPaymentRepository from the non-mail helper. No loading
        // call follows.
        3 -> AddBillViewModel(billRepository = provideBillPaymentRepository(factory)) as T
        // SimpleViewModel is built with an empty constructor and no follow-up call. Ids 12, 13,
        // 25, 31, 37 and 45 are built the same way.
        4 -> SimpleViewModel() as T
        // The bill and logout repositories are built independently, each from its own
        // apiServiceProvider.get() call.
        5 -> BillPaymentInquireViewModel(billRepository = provideBillPaymentRepository(factory), logoutRepository = provideLogoutRepository(factory)) as T
        // BiometricRepository is built inline rather than through a companion helper. It is used
        // only by this id.
        6 -> BiometricAuthViewModel(repository = BiometricRepository(apiService = factory.appComponent.apiServiceProvider.get())) as T
        // CardsViewModel takes three repositories. The card repository is built inline and appears
        // only in this branch; the other two come from helpers.
        7 -> CardsViewModel(logoutRepository = provideLogoutRepository(factory), loginRepository = provideLoginRepository(factory), cardRepository = CardRepository(apiService = factory.appComponent.apiServiceProvider.get())) as T
        // Like the other request screens (ids 11, 35, 36 and 43), id 8 pairs a logout repository
        // with a request-services repository.
        8 -> ChangeCardLimitViewModel(logoutRepository = provideLogoutRepository(factory), requestServicesRepository = provideRequestServicesRepository(factory)).apply {
          // ChangeCardLimitLoader.loadAccounts receives the new instance explicitly. The load
          // therefore runs inside apply, before the caller gets the view model.
          ChangeCardLimitLoader.loadAccounts(this)
        } as T
        // ChangePasswordRepository is built inline and is used only by this id.
        9 -> ChangePasswordViewModel(repository = ChangePasswordRepository(apiService =
                factory.appComponent.apiServiceProvider.get())) as T
        // ChangeUserNameRepository is built inline and is used only by this id.
        10 -> ChangeUsernameViewModel(repository = ChangeUserNameRepository(apiService =
                factory.appComponent.apiServiceProvider.get())) as T
        // ChequeBookRequestViewModel uses the same pair of repositories as id 8, but its load is
        // called on the instance as a receiver.
        11 -> ChequeBookRequestViewModel(logoutRepository = provideLogoutRepository(factory), requestServicesRepository = provideRequestServicesRepository(factory)).apply {
          loadAccounts()
        } as T
        // The settings screen gets no dependency from this factory.
        12 -> SettingsViewModel() as T
        13 -> ContactUsViewModel() as T
        // The mail screens, ids 14, 23 and 49, take their BillPaymentRepository from
        // provideBillPaymentRepositoryForMail. Each gets its own instance.
        14 -> CreateNewMailViewModel(repository = provideBillPaymentRepositoryForMail(factory)) as T
        // CurrencyRateViewModel is given an OtpRepository; OtpViewModel (id 29) gets the
        // SecondAuthenticationRepository.
        15 -> CurrencyRateViewModel(repository = OtpRepository(
                factory.appComponent.apiServiceProvider.get())) as T
        // Only a request-services repository is passed, and no loading call runs during
        // construction.
        16 -> DepositInterestRateViewModel(repository =
                provideRequestServicesRepository(factory)) as T
        // The nickname editor's repository parameter receives a LogoutAccountsRepository from the
        // shared helper.
        17 -> EditNicknameViewModel(repository = provideLogoutRepository(factory)) as T
        // The profile-update screens, ids 18, 20, 32, 50 and 51, all receive
        // UpdateCustomerProfileRepository from provideUpdateEmailRepository. Each call yields a
        // separate instance.
        18 -> EditProfileViewModel(repository = provideUpdateEmailRepository(factory)) as T
        // Ids 19, 22, 38 and 40 receive AuthenticationRepository through
        // provideAuthLoginRepository.
        19 -> ForgotPasswordViewModel(repository = provideAuthLoginRepository(factory)) as T
        // Two LogoutAccountsRepository objects are made here: accountRepository through the helper
        // and logoutRepository inline. They are distinct instances over the API service, and a
        // third repository covers profile updates.
        20 -> HomeViewModel(accountRepository = provideLogoutRepository(factory), logoutRepository = LogoutAccountsRepository(apiService = factory.appComponent.apiServiceProvider.get()), updateCustomerProfileRepository = provideUpdateEmailRepository(factory)) as T
        // No repository is passed in. Both fields are filled from SessionStore inside apply, so a
        // lookup response must already be stored by the time this view model is requested.
        21 -> LookupViewModel().apply {
          // getLookupResponse is called once per field. Branch locations go to lookups here, and
          // ATM locations go to secondaryLookups on the next line. Each field is assigned only
          // this once during creation.
          lookups.value = SessionStore.getLookupResponse().branchLocations
          secondaryLookups.value = SessionStore.getLookupResponse().atmLocations
        } as T
        // LoginViewModel uses the same helper as the forgot-password, scan-card and sign-up
        // screens.
        22 -> LoginViewModel(repository = provideAuthLoginRepository(factory)) as T
        // The mail list takes its repository from the mail helper, as id 14 does.
        23 -> MailUtilityViewModel(repository = provideBillPaymentRepositoryForMail(factory)) as T
        // ManageAccountViewModel takes only a LogoutAccountsRepository, passed as
        // accountsRepository.
        24 -> ManageAccountViewModel(accountsRepository = provideLogoutRepository(factory)) as T
        25 -> AboutViewModel() as T
        // BeneficiariesRepository is built inline. Id 46 builds its own separate one in the same
        // way.
        26 -> MangeBeneficiariesViewModel(repository = BeneficiariesRepository(apiService =
                factory.appComponent.apiServiceProvider.get())) as T
        // MenuViewModel's LogoutAccountsRepository is built inline rather than by the helper. The
        // result is the same kind of object over the same API service.
        27 -> MenuViewModel(logoutRepository = LogoutAccountsRepository(apiService =
                factory.appComponent.apiServiceProvider.get())) as T
        // loadCategory runs inside apply, so the category load starts when the view model is
        // created.
        28 -> OneTimePaymentViewModel(repository = provideBillPaymentRepository(factory)).apply {
          loadCategory()
        } as T
        // OtpViewModel is the only branch that builds a SecondAuthenticationRepository.
        29 -> OtpViewModel(authRepository = SecondAuthenticationRepository(apiService =
                factory.appComponent.apiServiceProvider.get())) as T
        // PendingTransferViewModel receives only a TransferRepository.
        30 -> PendingTransferViewModel(repository = provideTransferRepository(factory)) as T
        31 -> HelpViewModel() as T
        // FileRepository takes no API service and is built fresh here. It is the only repository
        // in this factory not built over apiServiceProvider.
        32 -> ProfileViewModel(repository = provideUpdateEmailRepository(factory),
                fileRepository = FileRepository()) as T
        // The purchase screen pairs a logout repository with a transfer repository, as ids 47 and
        // 48 do.
        33 -> PurchasePaymentViewModel(logoutRepository = provideLogoutRepository(factory),
                transferRepository = provideTransferRepository(factory)) as T
        // No repository is passed in. The template comes only from loadTemplate after
        // construction.
        34 -> QuickTransferViewModel().apply {
          loadTemplate()
        } as T
        // loadAccounts runs on the new instance inside apply, after both repositories have been
        // passed to the constructor.
        35 -> RequestAtmCardViewModel(logoutRepository = provideLogoutRepository(factory),
                requestServicesRepository = provideRequestServicesRepository(factory)).apply {
          loadAccounts()
        } as T
        // Same pair of repositories and the same load inside apply as id 35.
        36 -> RequestCertifiedAccountStatementViewModel(logoutRepository =
                provideLogoutRepository(factory), requestServicesRepository =
                provideRequestServicesRepository(factory)).apply {
          loadAccounts()
        } as T
        // NotificationViewModel is built with no arguments.
        37 -> NotificationViewModel() as T
        // ScanCardViewModel receives an AuthenticationRepository, the same type the sign-in
        // screens get.
        38 -> ScanCardViewModel(repository = provideAuthLoginRepository(factory)) as T
        // SepViewModel receives only a BillPaymentRepository, passed as billRepository.
        39 -> SepViewModel(billRepository = provideBillPaymentRepository(factory)) as T
        40 -> SignUpViewModel(repository = provideAuthLoginRepository(factory)) as T
        // SplashViewModel is the only branch that builds a LookupRepository.
        41 -> SplashViewModel(repository = LookupRepository(apiService =
                factory.appComponent.apiServiceProvider.get())) as T
        // The statement screen gets one repository and starts loadAccounts inside apply.
        42 -> StatementViewModel(repository = provideLogoutRepository(factory)).apply {
          loadAccounts()
        } as T
        // Here the request-services repository is passed under the parameter name
        // requestRepository, not requestServicesRepository.
        43 -> StopAtmCardRequestViewModel(logoutRepository = provideLogoutRepository(factory),
                requestRepository = provideRequestServicesRepository(factory)).apply {
          // loadAccounts takes the instance as an argument here rather than being called on it as
          // a receiver. It still runs before the view model is returned.
          loadAccounts(this)
        } as T
        // The handle is the one given to this factory's constructor. Every HandleViewModel this
        // factory builds therefore receives that same handle.
        44 -> HandleViewModel(
                savedStateHandle = factory.savedStateHandle) as T
        // LanguageViewModel is built with no arguments.
        45 ->  LanguageViewModel() as T
        // Takes three repositories, with the beneficiaries one built inline, and then starts
        // loadData inside apply, so the caller receives an instance whose load has already begun.
        46 ->  TransferToAnotherCustomersViewModel(
            logoutRepository = provideLogoutRepository(factory),
            manageBeneficiariesRepository = BeneficiariesRepository(
                apiService = factory.appComponent.apiServiceProvider.get()),
            transferRepository = provideTransferRepository(
                factory)).apply {
          loadData()
        } as T

        // TransferToOtherBankViewModel takes the same two repositories as ids 33 and 48, with no
        // loading call.
        47 ->  TransferToOtherBankViewModel(
            logoutRepository = provideLogoutRepository(factory),
            transferRepository = provideTransferRepository(factory)) as T

        // TransfersViewModel's two repositories come from two helper calls, each of which reads
        // the API service again.
        48 -> TransfersViewModel(logoutRepository = provideLogoutRepository(factory),
                transferRepository = provideTransferRepository(factory)) as T
        // The trash screen uses the mail helper, like ids 14 and 23.
        49 -> TrashViewModel(repository = provideBillPaymentRepositoryForMail(factory)) as T
        // The class, the field's type argument and the map key all use the spelling
        // UpdateEmailViewMode.
        50 -> UpdateEmailViewMode(repository = provideUpdateEmailRepository(factory)) as T
        // UpdateMobileNumberViewModel gets its own UpdateCustomerProfileRepository instance.
        51 -> UpdateMobileNumberViewModel(repository =
                provideUpdateEmailRepository(factory)) as T
        else -> throw AssertionError(providerId)
      }
    }
  }

  /**
   * Each helper builds a new repository on every call, so two view models never share an instance
   * obtained from here. provideLoginRepository builds LoginTransactionRepository objects and
   * provideAuthLoginRepository AuthenticationRepository objects, for the screens that sign in.
   */
  companion object {
    /**
     * Called by ids 0, 1, 5, 7, 8, 11, 17, 20, 24, 33, 35, 36, 42, 43, 46, 47 and 48. JvmStatic
     * also exposes it as a static method on the outer class.
     */
    @JvmStatic
    fun provideLogoutRepository(factory: ViewModelFactoryImpl):
            LogoutAccountsRepository = LogoutAccountsRepository(apiService =
        factory.appComponent.apiServiceProvider.get())

    /**
     * Called by ids 0, 2 and 7.
     */
    @JvmStatic
    fun provideLoginRepository(factory: ViewModelFactoryImpl):
            LoginTransactionRepository = LoginTransactionRepository(apiService =
        factory.appComponent.apiServiceProvider.get())

    /**
     * Called by ids 3, 5, 28 and 39. It builds exactly what provideBillPaymentRepositoryForMail
     * builds.
     */
    @JvmStatic
    fun provideBillPaymentRepository(factory: ViewModelFactoryImpl):
            BillPaymentRepository = BillPaymentRepository(apiService =
        factory.appComponent.apiServiceProvider.get())

    /**
     * Called by ids 8, 11, 16, 35, 36 and 43.
     */
    @JvmStatic
    fun provideRequestServicesRepository(factory: ViewModelFactoryImpl):
            RequestRepository = RequestRepository(apiService =
        factory.appComponent.apiServiceProvider.get())

    /**
     * Called only by the mail screens, ids 14, 23 and 49.
     */
    @JvmStatic
    fun provideBillPaymentRepositoryForMail(factory: ViewModelFactoryImpl):
            BillPaymentRepository = BillPaymentRepository(apiService =
        factory.appComponent.apiServiceProvider.get())

    /**
     * Called by ids 18, 20, 32, 50 and 51.
     */
    @JvmStatic
    fun provideUpdateEmailRepository(factory: ViewModelFactoryImpl):
            UpdateCustomerProfileRepository = UpdateCustomerProfileRepository(apiService =
        factory.appComponent.apiServiceProvider.get())

    /**
     * Called by ids 19, 22, 38 and 40.
     */
    @JvmStatic
    fun provideAuthLoginRepository(factory: ViewModelFactoryImpl):
            AuthenticationRepository = AuthenticationRepository(apiService =
        factory.appComponent.apiServiceProvider.get())

    /**
     * Called by ids 30, 33, 46, 47 and 48.
     */
    @JvmStatic
    fun provideTransferRepository(factory: ViewModelFactoryImpl):
            TransferRepository = TransferRepository(apiService =
        factory.appComponent.apiServiceProvider.get())
  }

  /**
   * Only id 0 has a name. Ids 1 to 51 appear as literals both in the fields and in get, so adding
   * a view model needs a new literal in both places plus a map entry.
   */
  object ProviderIds {
    const val DEFAULT_ID: Int = 0
  }

  /**
   * Each provider field pairs its type argument with the id whose branch builds that class.
   * getHiltViewModelMap reads these fields each time it builds the map.
   */
  val accountDetailsProvider: Provider<out ViewModel> = SwitchingProvider<AccountDetailsViewModel>(this, ProviderIds.DEFAULT_ID)

  /**
   * Id 1 matches the branch that builds AccountStatementViewModel and starts loadAccounts.
   */
  val accountStatementProvider: Provider<out ViewModel> = SwitchingProvider<AccountStatementViewModel>(this, 1)

  val accountTransactionProvider: Provider<out ViewModel> = SwitchingProvider<AccountTransactionViewModel>(this, 2)

  val addBillProvider: Provider<out ViewModel> = SwitchingProvider<AddBillViewModel>(this, 3)

  /**
   * Registered under the key "app.simple.SimpleViewModel" and builds SimpleViewModel.
   */
  val a0Provider: Provider<out ViewModel> = SwitchingProvider<SimpleViewModel>(this, 4)

  /**
   * Id 5 builds BillPaymentInquireViewModel and is registered under
   * "com.a2a.bsombanking.tabs.menu.sep.viewmodel.BillPaymentInquireViewModel".
   */
  val sepBillProvider: Provider<out ViewModel> = SwitchingProvider<BillPaymentInquireViewModel>(this, 5)

  /**
   * Id 6 matches the only branch that builds BiometricRepository.
   */
  val biometricAuthProvider: Provider<out ViewModel> = SwitchingProvider<BiometricAuthViewModel>(this, 6)

  val cardsProvider: Provider<out ViewModel> = SwitchingProvider<CardsViewModel>(this, 7)

  val changeCardLimitProvider: Provider<out ViewModel> = SwitchingProvider<ChangeCardLimitViewModel>(this, 8)

  val changePasswordProvider: Provider<out ViewModel> = SwitchingProvider<ChangePasswordViewModel>(this, 9)

  val changeUserNameProvider: Provider<out ViewModel> = SwitchingProvider<ChangeUsernameViewModel>(this, 10)

  val chequebookRequestProvider: Provider<out ViewModel> = SwitchingProvider<ChequeBookRequestViewModel>(this, 11)

  /**
   * Registered under "app.settings.SettingsViewModel" and builds SettingsViewModel.
   */
  val v0Provider: Provider<out ViewModel> = SwitchingProvider<SettingsViewModel>(this, 12)

  /**
   * Registered under "app.contactus.ContactUsViewModel" and builds ContactUsViewModel.
   */
  val c0Provider: Provider<out ViewModel> = SwitchingProvider<ContactUsViewModel>(this, 13)

  val createNewMailProvider: Provider<out ViewModel> = SwitchingProvider<CreateNewMailViewModel>(this, 14)

  /**
   * Id 15 is registered under CurrencyRateViewModel's full name.
   */
  val rateProvider: Provider<out ViewModel> = SwitchingProvider<CurrencyRateViewModel>(this, 15)

  val depositInterestRateProvider: Provider<out ViewModel> = SwitchingProvider<DepositInterestRateViewModel>(this, 16)

  val editNicknameProvider: Provider<out ViewModel> = SwitchingProvider<EditNicknameViewModel>(this, 17)

  val editProfileProvider: Provider<out ViewModel> = SwitchingProvider<EditProfileViewModel>(this, 18)

  val forgotPasswordProvider: Provider<out ViewModel> = SwitchingProvider<ForgotPasswordViewModel>(this, 19)

  val homeProvider: Provider<out ViewModel> = SwitchingProvider<HomeViewModel>(this, 20)

  /**
   * Registered under "app.lookup.LookupViewModel" and builds LookupViewModel, which is filled from SessionStore.
   */
  val z0Provider: Provider<out ViewModel> = SwitchingProvider<LookupViewModel>(this, 21)

  val loginProvider: Provider<out ViewModel> = SwitchingProvider<LoginViewModel>(this, 22)

  val mailUtilityProvider: Provider<out ViewModel> = SwitchingProvider<MailUtilityViewModel>(this, 23)

  val manageAccountProvider: Provider<out ViewModel> = SwitchingProvider<ManageAccountViewModel>(this, 24)

  /**
   * Registered under "app.about.AboutViewModel" and builds AboutViewModel.
   */
  val d0Provider: Provider<out ViewModel> = SwitchingProvider<AboutViewModel>(this, 25)

  val manageBeneficiariesProvider: Provider<out ViewModel> = SwitchingProvider<MangeBeneficiariesViewModel>(this, 26)

  val menuProvider: Provider<out ViewModel> = SwitchingProvider<MenuViewModel>(this, 27)

  val oneTimePaymentProvider: Provider<out ViewModel> = SwitchingProvider<OneTimePaymentViewModel>(this, 28)

  /**
   * Id 29 matches the branch that builds OtpViewModel with SecondAuthenticationRepository.
   */
  val otpProvider: Provider<out ViewModel> = SwitchingProvider<OtpViewModel>(this, 29)

  val pendingTransferProvider: Provider<out ViewModel> = SwitchingProvider<PendingTransferViewModel>(this, 30)

  /**
   * Registered under "app.help.HelpViewModel" and builds HelpViewModel.
   */
  val e0Provider: Provider<out ViewModel> = SwitchingProvider<HelpViewModel>(this, 31)

  val profileProvider: Provider<out ViewModel> = SwitchingProvider<ProfileViewModel>(this, 32)

  val purchasePaymentProvider: Provider<out ViewModel> = SwitchingProvider<PurchasePaymentViewModel>(this, 33)

  /**
   * Id 34 matches the branch that builds QuickTransferViewModel with no constructor arguments.
   */
  val quickTransferProvider: Provider<out ViewModel> = SwitchingProvider<QuickTransferViewModel>(this, 34)

  val requestAtmCardProvider: Provider<out ViewModel> = SwitchingProvider<RequestAtmCardViewModel>(this, 35)

  val requestCertifiedStatementProvider: Provider<out ViewModel> = SwitchingProvider<RequestCertifiedAccountStatementViewModel>(this, 36)

  /**
   * Registered under "app.notification.NotificationViewModel" and builds NotificationViewModel.
   */
  val g0Provider: Provider<out ViewModel> = SwitchingProvider<NotificationViewModel>(this, 37)

  val scanCardProvider: Provider<out ViewModel> = SwitchingProvider<ScanCardViewModel>(this, 38)

  val sepProvider: Provider<out ViewModel> = SwitchingProvider<SepViewModel>(this, 39)

  val signUpProvider: Provider<out ViewModel> = SwitchingProvider<SignUpViewModel>(this, 40)

  val splashProvider: Provider<out ViewModel> = SwitchingProvider<SplashViewModel>(this, 41)

  val statementProvider: Provider<out ViewModel> = SwitchingProvider<StatementViewModel>(this, 42)

  val stopAtmCardProvider: Provider<out ViewModel> = SwitchingProvider<StopAtmCardRequestViewModel>(this, 43)

  /**
   * Registered under "app.handle.HandleViewModel". This is the only provider whose view model receives savedStateHandle.
   */
  val u0Provider: Provider<out ViewModel> = SwitchingProvider<HandleViewModel>(this, 44)

  /**
   * Registered under "app.language.LanguageViewModel" and builds LanguageViewModel.
   */
  val f0Provider: Provider<out ViewModel> = SwitchingProvider<LanguageViewModel>(this, 45)

  /**
   * Registered under the class's full name, like every other provider.
   */
  val customersProvider: Provider<out ViewModel> = SwitchingProvider<TransferToAnotherCustomersViewModel>(this, 46)

  /**
   * Registered under the class's full name.
   */
  val otherBankProvider: Provider<out ViewModel> = SwitchingProvider<TransferToOtherBankViewModel>(this, 47)

  /**
   * Id 48 matches the branch that builds TransfersViewModel with logout and transfer repositories.
   */
  val transferHomeProvider: Provider<out ViewModel> = SwitchingProvider<TransfersViewModel>(this, 48)

  /**
   * Id 49 is the third mail screen served by provideBillPaymentRepositoryForMail.
   */
  val trashProvider: Provider<out ViewModel> = SwitchingProvider<TrashViewModel>(this, 49)

  /**
   * Id 50 uses the UpdateEmailViewMode spelling, matching both its branch and its map key.
   */
  val updateEmailProvider: Provider<out ViewModel> = SwitchingProvider<UpdateEmailViewMode>(this, 50)

  /**
   * Id 51 is the highest id. The map's expected size of 52 counts ids 0 through 51, so a new view
   * model would take id 52 and raise that size.
   */
  val updateMobileNumberProvider: Provider<out ViewModel> = SwitchingProvider<UpdateMobileNumberViewModel>(this, 51)

}
