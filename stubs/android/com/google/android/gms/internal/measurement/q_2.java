// Stand-in for an internal Google measurement value type (not served): only the type,
// which crossprocess.CrossProcessLock assigns into a scope.
package com.google.android.gms.internal.measurement;

public interface q_2 {
}
