// Stand-in for an internal Google measurement class (not served): the trigger manager members that
// crossprocess.CrossProcessLock reads and calls when registering a trigger fails.
package com.google.android.gms.measurement.internal;

import android.util.SparseArray;
import java.util.Queue;

public abstract class g1_2 {
    /** The host this manager runs in (an A0_2). */
    public Object c;
    public boolean v;
    public boolean z;
    /** The retry delay in seconds. */
    public int w = 1;
    public l1_2 x;

    /** Checks that the caller runs on the worker thread. */
    public abstract void o();

    public abstract W_2 g();

    public abstract Store m();

    /** Goes on with the next queued trigger. */
    public abstract void O();

    /** The triggers waiting to be registered. */
    public abstract Queue<r2_2> J();

    /** The stored trigger timestamps by trigger id. */
    public abstract static class Store {
        public abstract SparseArray<Long> y();

        public abstract void s(SparseArray<Long> timestamps);
    }
}
