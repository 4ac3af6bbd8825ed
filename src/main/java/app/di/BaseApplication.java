/*
 * Builds the app-wide dependency component lazily through a component manager and, on the first
 * onCreate, uses it to inject the running App before Application startup continues.
 */
package app.di;

import android.app.Application;

import com.a2a.bsombanking.app.App;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The Hilt Application.
 */
public abstract class BaseApplication extends Application
    implements GeneratedComponentManager {

  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The manager runs this supplier when the component is first requested, passing this
          // application as the context module's source.
          return new AppComponent(new ApplicationContextModule(BaseApplication.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // inject only once, before the application itself starts
    if (!injected){
      // Set before injecting, so a re-entrant onCreate during injection skips it; the cast
      // requires the running instance to be an App.
      injected = true;
      ((AppInjector) componentManager.generatedComponent()).injectApp((App) this);
    }
    super.onCreate();
  }
}
