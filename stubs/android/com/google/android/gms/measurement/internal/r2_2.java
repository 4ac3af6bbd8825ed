// Stand-in for an internal Google measurement class (not served): the trigger fields
// crossprocess.CrossProcessLock stores when it drops a trigger.
package com.google.android.gms.measurement.internal;

public class r2_2 {
    /** The trigger id. */
    public int e;
    /** The trigger timestamp. */
    public long d;
}
