/*
 * Hilt builder for an activity: the activity must be given through activity before build, which
 * then makes the component from the app and retained components.
 */
package builders;

import android.app.Activity;

import app.di.AppComponent;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the activity component of one activity, under the retained component it was made from.
 */
public final class ActivityBuilder implements ActivityComponentBuilder {

  public final AppComponent singletonComponent;
  public final SingletonComponentImpl activityRetainedComponent;
  public Activity activity;

  public ActivityBuilder(AppComponent singletonComponent, SingletonComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityBuilder activity(Activity activity) {
    // A null activity fails here at once, instead of later in build.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ViewModelComponentImpl build() {
    Preconditions.checkState(activity != null, "activity must be set");
    // The component is made from the two parent components alone.
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
