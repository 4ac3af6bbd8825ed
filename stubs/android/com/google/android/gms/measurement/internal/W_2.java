// Stand-in for an internal Google measurement logger (not served): the log levels and app-id wrapper
// that crossprocess.CrossProcessLock and R.DataStoreCallbacks use.
package com.google.android.gms.measurement.internal;

public abstract class W_2 {
    public Level p;
    public Level s;
    public Level u;
    public Level v;
    public Level w;
    public Level x;
    public Level y;
    public Level z;
    public Level A;

    /** Wraps an app id for a log line. */
    public static Object s(String appId) {
        return appId;
    }

    public abstract static class Level {
        public abstract void a(String message);

        public abstract void b(String message, Object arg);

        public abstract void c(String message, Object arg1, Object arg2);

        public abstract void d(String message, Object arg1, Object arg2, Object arg3);
    }
}
