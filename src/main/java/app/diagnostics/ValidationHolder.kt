/*
 * A single nullable, mutable slot, so the listener can be replaced or cleared after the watchers
 * already hold this holder.
 */
package app.diagnostics

import app.model.ValidationListener

/**
 * Shared by the text watchers of one form: the listener they tell of each edit. It is set after
 * the watchers are made, so they read it when an edit happens.
 */
class ValidationHolder {
    var validationListener: ValidationListener? = null
}
