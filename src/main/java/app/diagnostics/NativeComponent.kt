package app.diagnostics

/** The native (NDK) crash-reporting component. */
interface NativeComponent
