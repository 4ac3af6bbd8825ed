// Stand-in for an internal Google measurement class (not served): the host members that
// crossprocess.CrossProcessLock reads (its config and its app id).
package com.google.android.gms.measurement.internal;

public abstract class A0_2 {
    public Config s;

    public abstract AppInfo o();

    public interface Config {
        /** Whether the flag (a B_2 constant) is on for the app. */
        boolean A(String appId, Object flag);
    }

    public interface AppInfo {
        /** The app id. */
        String v();
    }
}
