// Stand-in for an internal Google measurement interface (not served): the one member
// crossprocess.CrossProcessLock implements (a step that gives a derived scope for a value).
package com.google.android.gms.internal.measurement;

public interface K_2 {
    Object d(q_2 input);
}
