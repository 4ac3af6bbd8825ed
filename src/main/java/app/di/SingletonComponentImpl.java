package app.di;

import builders.ActivityBuilder;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;

// Keeps one retained lifecycle for the activities built from it.
public final class SingletonComponentImpl extends FragmentComponentBase {

  public final dagger.internal.Provider<ActivityRetainedLifecycle> activityRetainedProvider;
  public final SingletonComponentImpl self = this;
  public final AppComponent singletonComponent;

  public SingletonComponentImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory<ActivityRetainedLifecycle>());
  }

  @Override
  public final ActivityBuilder activityComponentBuilder() {
    return new ActivityBuilder(singletonComponent, self);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedProvider.get();
  }

  public static final class ProviderFactory<T> implements dagger.internal.Provider<T> {

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Every call makes a new state. The cast is unchecked: T must be a supertype of
      // RetainedLifecycleImpl, or the caller fails with ClassCastException.
      return (T) (new RetainedLifecycleImpl());
    }
  }
}
