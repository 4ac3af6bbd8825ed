// Stand-in for an internal Google measurement class (not served): only the logger that
// R.DataStoreCallbacks.logEvent picks its levels from.
package com.google.android.gms.measurement.internal;

public abstract class q0 {
    public abstract W_2 g();
}
