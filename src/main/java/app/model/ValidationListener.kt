package app.model

/**
 * Told when a form field changes, so the form can enable or disable its submit button.
 */
interface ValidationListener {

    /** Sets the submit button from the current state of the form. */
    fun updateButtonState()

    /** Called after every edit of a field: the form is checked again. */
    fun validate() = updateButtonState()
}
