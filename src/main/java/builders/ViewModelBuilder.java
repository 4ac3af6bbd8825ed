/*
 * Hilt builder for one view model's component. Both setters must be called, in any order, before
 * build. Each setter rejects null at once, and build fails with IllegalStateException if either
 * value is missing.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.SingletonComponentImpl;
import app.di.ViewModelFactoryImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the view model component of one view model: HiltViewModelFactory calls it with the view model's saved state
 * handle and lifecycle.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {

  public final AppComponent singletonComponent;
  public final SingletonComponentImpl activityRetainedComponent;
  /**
   * The handle that the created view models read their saved arguments from.
   */
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelBuilder(AppComponent singletonComponent, SingletonComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelFactoryImpl build() {
    // Each missing value fails with its own message, so the error shows which setter was skipped.
    Preconditions.checkState(savedStateHandle != null, "savedStateHandle must be set");
    Preconditions.checkState(viewModelLifecycle != null, "viewModelLifecycle must be set");
    // Only the saved state handle goes into the factory, together with the app and retained
    // components.
    return new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
