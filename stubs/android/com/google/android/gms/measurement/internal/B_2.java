// Stand-in for an internal Google measurement class (not served): the two feature flags
// crossprocess.CrossProcessLock checks.
package com.google.android.gms.measurement.internal;

public final class B_2 {
    public static final Object N0 = new Object();
    public static final Object L0 = new Object();

    private B_2() {
    }
}
