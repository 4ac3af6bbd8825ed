package app.di;

import components.GeneratedComponent;

import scope.RetainedComponent;

/**
 * Base of the retained component that builds activity components and keeps the retained lifecycle.
 */
public abstract class FragmentComponentBase
    implements
        RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {}
