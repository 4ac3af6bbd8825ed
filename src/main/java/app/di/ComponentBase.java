package app.di;

import activity.ActivityInjector;

import components.GeneratedComponent;

import lifecycle.HiltViewModelFactories;

/**
 * Base of the component that builds fragment builders and view model factories.
 */
public abstract class ComponentBase
    implements
        ActivityInjector,
        HiltViewModelFactories.ActivityFactoryEntry,
        dagger.hilt.android.internal.managers.f.a_2,
        GeneratedComponent {}
