package app.di;

import components.GeneratedComponent;

import fragment.ContextFix;

/**
 * Base of the component that injects the application.
 */
public abstract class ServiceComponentBase
    implements
        AppInjector,
        ContextFix.ContextFixEntry,
        dagger.hilt.android.internal.managers.c_2.a_2,
        GeneratedComponent {}
