package com.a2a.core.extenstion;

import androidx.lifecycle.r_2;

/**
 * Implements e_2; onStart and onStop return at once without touching the owner.
 */
public final class PermissionResultDelegate$1 implements androidx.lifecycle.e_2 {
    public PermissionResultDelegate$1() {
    }

    @Override
    public final void a(r_2 owner) {
    }

    @Override
    public final void b(r_2 owner) {
        throw null;
    }

    @Override
    public final void d(r_2 owner) {
    }

    @Override
    public final void onDestroy(r_2 owner) {
        throw null;
    }

    @Override
    public final void onStart(r_2 owner) {
    }

    @Override
    public final void onStop(r_2 owner) {
    }
}
