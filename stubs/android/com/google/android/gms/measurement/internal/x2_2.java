// Stand-in for an internal Google measurement class (not served): only the result handler that
// app.codec.MatrixHolder hands a request's outcome to.
package com.google.android.gms.measurement.internal;

import java.util.List;

public interface x2_2 {
    void z(boolean done, int code, Throwable error, byte[] body, String event, List<?> params);
}
