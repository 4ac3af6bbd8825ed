// Stand-in for an internal Google measurement enum (not served): the five log kinds whose ordinal
// R.DataStoreCallbacks.logEvent switches on.
package com.google.android.gms.internal.measurement;

public enum zzs {
    DEBUG, ERROR, WARN, VERBOSE, INFO
}
