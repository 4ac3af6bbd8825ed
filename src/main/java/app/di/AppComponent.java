/*
 * Serves as the application-wide Hilt singleton component. Two providers are wrapped in
 * DoubleCheck, so each value is made on the first get and then reused: the API service from
 * NetworkClientConfig, and a SharedPrefsSessionStorage over the default shared preferences.
 * context() unwraps the application context from the module on each call, and the prefs provider
 * reaches it only on first use. Both flag sets come back empty.
 */
package app.di;

import android.content.Context;
import android.preference.PreferenceManager;

import app.fragment.DisableFragmentGetContextFixFlag;
import app.session2.SharedPrefsSessionStorage;

import builders.RetainedBuilder;

import com.a2a.bsombanking.app.App;
import com.a2a.datasource.network.ApiService;
import com.a2a.datasource.network.NetworkClientConfig;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

/**
 * The singleton component: one per application. It keeps the one ApiService (NetworkClientConfig's Retrofit service)
 * and the one prefs store, and builds the retained components of the activities.
 */
public final class AppComponent extends ServiceComponentBase
    implements DisableFragmentGetContextFixFlag.FlagSetProvider {

  public final ApplicationContextModule applicationContextModule;
  /**
   * self is the same object as this, and it is what each RetainedBuilder receives.
   */
  public final AppComponent self = this;
  public final Provider<ApiService> apiServiceProvider;
  public final Provider<SharedPrefsSessionStorage> prefsProvider;

  public AppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Built on first use and kept: every repository shares one service and one client.
    this.apiServiceProvider = DoubleCheck.provider((Provider<ApiService>) NetworkClientConfig::getApiService);
    // The lambda calls context() lazily, so the module only needs to be ready by the first get;
    // every later get returns that same storage object.
    this.prefsProvider = DoubleCheck.provider((Provider<SharedPrefsSessionStorage>) () ->
        new SharedPrefsSessionStorage(PreferenceManager.getDefaultSharedPreferences(context())));
  }

  public Context context() {
    // Delegates to the Hilt module factory on every call; nothing is cached here.
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  @Override
  public void injectApp(App app) {
    // App has no injected members.
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Nothing binds the flag, so Hilt keeps its default.
    return ImmutableSet.of();
  }

  @Override
  public ImmutableSet<Boolean> flags() {
    // The project's own reading of the same flag (DisableFragmentGetContextFixFlag): nothing binds it either.
    return ImmutableSet.of();
  }

  @Override
  public RetainedBuilder retainedComponentBuilder() {
    // A new builder is made on each call, and every builder shares this component's providers.
    return new RetainedBuilder(self);
  }
}
