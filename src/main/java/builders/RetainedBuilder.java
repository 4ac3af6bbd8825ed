/*
 * Hilt builder for the retained component. The saved-state holder must be set first; build then
 * makes the component from the app component.
 */
package builders;

import app.di.AppComponent;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the retained component that outlives an activity's configuration changes.
 */
public final class RetainedBuilder implements ActivityRetainedComponentBuilder {

  public final AppComponent singletonComponent;
  public SavedStateHandleHolder savedStateHandleHolder;

  public RetainedBuilder(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public RetainedBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // Null is rejected here, so the check in build fails only when this method was never called.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public SingletonComponentImpl build() {
    Preconditions.checkState(savedStateHandleHolder != null, "savedStateHandleHolder must be set");
    // Each build makes a new component from the app component alone.
    return new SingletonComponentImpl(singletonComponent);
  }
}
