package app.form

/**
 * One choice of a list field.
 */
data class SelectedOption(
    val value: String? = null,
    val label: String? = null
)
