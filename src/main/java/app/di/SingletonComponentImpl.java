package app.di;

import com.bumptech.glide.load.engine.q_2;

import lifecycle.RetainedLifecycleState;

import retained.RetainedLifecycle;

// Keeps one retained lifecycle for the activities built from it.
public final class SingletonComponentImpl extends FragmentComponentBase {

  public final dagger.internal.c_2<RetainedLifecycle> activityRetainedProvider;
  public final SingletonComponentImpl self = this;
  public final AppComponent singletonComponent;

  public SingletonComponentImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedProvider = dagger.internal.a_2.a(new ProviderFactory<>());
  }

  @Override
  public final q_2 a() {
    return new q_2(singletonComponent, 6,self);
  }

  @Override
  public final RetainedLifecycle b() {
    return activityRetainedProvider.get();
  }

  public static final class ProviderFactory<T> implements dagger.internal.c_2<T> {

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Every call makes a new state. The cast is unchecked: T must be a supertype of
      // RetainedLifecycleState, or the caller fails with ClassCastException.
      return (T) (new RetainedLifecycleState());
    }
  }
}
