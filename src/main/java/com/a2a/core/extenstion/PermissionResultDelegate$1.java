/*
 * Lifecycle observer with a no-argument constructor and no fields. Its onCreate and onPause
 * callbacks, like onStart and onStop, return without using the owner.
 */
package com.a2a.core.extenstion;

import androidx.lifecycle.LifecycleOwner;

/**
 * Implements DefaultLifecycleObserver; onStart and onStop return at once without touching the owner.
 */
public final class PermissionResultDelegate$1 implements androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * The constructor takes nothing and stores nothing, so every instance behaves alike.
     */
    public PermissionResultDelegate$1() {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
