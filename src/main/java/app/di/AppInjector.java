/*
 * A single hook through which the component injects an App instance.
 */
package app.di;

import com.a2a.bsombanking.app.App;

/**
 * Injector of the application: the singleton component implements it and BaseApplication calls it once in onCreate.
 */
public interface AppInjector {
  void injectApp(App app);
}
