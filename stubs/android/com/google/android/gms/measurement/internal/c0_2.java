// Stand-in for an internal Google measurement callback (not served): a network request's result, the
// one member app.codec.MatrixHolder implements.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public interface c0_2 {
    void b(String name, int code, Throwable error, byte[] body, Map<?, ?> headers);
}
