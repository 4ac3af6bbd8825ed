/*
 * The reference is atomic, so threads can set and read it without locking.
 */
package app.diagnostics

import java.util.concurrent.atomic.AtomicReference

/** Holds the native component once it becomes available (null until then). */
class NativeComponentProxy {
    val componentRef = AtomicReference<NativeComponent?>(null)
}
