/*
 * Hilt builder for one fragment's component. It is made with the app, retained and activity
 * components, takes the fragment through fragment, and refuses to build until a fragment is set.
 */
package builders;

import androidx.fragment.app.Fragment;

import app.di.AppComponent;
import app.di.FragmentInjectorImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the fragment component of one fragment, under the activity component it was made from.
 */
public final class FragmentBuilder implements FragmentComponentBuilder {

  /**
   * These are the parent components handed down by the activity component that made this builder.
   */
  public final AppComponent singletonComponent;
  public final SingletonComponentImpl activityRetainedComponent;
  public final ViewModelComponentImpl activityComponent;
  public Fragment fragment;

  public FragmentBuilder(AppComponent singletonComponent, SingletonComponentImpl activityRetainedComponent,
      ViewModelComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentBuilder fragment(Fragment fragment) {
    // Preconditions.checkNotNull rejects a null fragment here, so build sees either a non-null
    // fragment or none at all.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentInjectorImpl build() {
    Preconditions.checkState(fragment != null, "fragment must be set");
    // Only the app and activity components go into the result.
    return new FragmentInjectorImpl(singletonComponent, activityComponent);
  }
}
