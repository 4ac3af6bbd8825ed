/*
 * Fills fragment fields from the app-wide component: each inject method stores one object from
 * singletonComponent.prefsProvider in the fragment, while view model factories come from the
 * parent view-model-level component.
 */
package app.di;

import com.a2a.bsombanking.authentication.login.ui.LoginFragment;
import com.a2a.bsombanking.authentication.signup.ui.SignUpFragment;
import com.a2a.bsombanking.tabs.menu.main.ui.MenuFragment;
import com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui.BiometricAuthFragment;
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui.ChangePasswordFragment;
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui.ChangeUsernameFragment;
import com.a2a.bsombanking.tabs.menu.profilesettings.managemenu.ui.ManageMenuFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentInjectorImpl extends FragmentInjectorBase {

  public final AppComponent singletonComponent;

  /**
   * Both parents are set once in the constructor and never reassigned.
   */
  public final ViewModelComponentImpl viewModelComponent;

  /**
   * Neither argument is checked for null; a null parent only shows up as a NullPointerException on
   * the first inject or factory call.
   */
  public FragmentInjectorImpl(AppComponent singletonComponent, ViewModelComponentImpl viewModelComponent) {
    this.singletonComponent = singletonComponent;

    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates instead of building its own, so fragments use the view model keys and builders
    // defined by that component.
    return viewModelComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public final void injectSignUpFragment(SignUpFragment fragment) {
    // Calls get() once per injection, so each fragment receives whatever the provider hands out at
    // that moment.
    fragment.prefs = singletonComponent.prefsProvider.get();
  }

  @Override
  public final void injectMenuFragment(MenuFragment menuFragment) {
    menuFragment.prefs = singletonComponent.prefsProvider.get();
  }

  @Override
  public final void inject(LoginFragment loginFragment) {
    loginFragment.prefs = singletonComponent.prefsProvider.get();
  }

  @Override
  public final void inject(ChangeUsernameFragment changeUsernameFragment) {
    changeUsernameFragment.prefs = singletonComponent.prefsProvider.get();
  }

  @Override
  public final void inject(ChangePasswordFragment changePasswordFragment) {
    changePasswordFragment.prefs = singletonComponent.prefsProvider.get();
  }

  @Override
  public final void inject(BiometricAuthFragment biometricAuthFragment) {
    // This fragment's field is named pref, not prefs.
    biometricAuthFragment.pref = singletonComponent.prefsProvider.get();
  }

  @Override
  public final void inject(ManageMenuFragment manageMenuFragment) {
    manageMenuFragment.prefs = singletonComponent.prefsProvider.get();
  }
}
