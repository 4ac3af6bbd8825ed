// Stand-in for an internal Google measurement class (not served): the delayed retry that
// crossprocess.CrossProcessLock schedules for a failed trigger registration.
package com.google.android.gms.measurement.internal;

import android.os.Handler;
import android.os.Looper;

public class l1_2 {
    private final g1_2 manager;

    public l1_2(g1_2 manager, A0_2 host) {
        this.manager = manager;
    }

    /** Goes on with the manager's queued triggers after delayMillis. */
    public void b(int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(manager::O, delayMillis);
    }
}
