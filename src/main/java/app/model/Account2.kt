package app.model

/**
 * One currency of the currency rate list: its code, label and flag image, and its rates.
 */
data class Account2(
    val currencyCode: String? = null,
    val label: String? = null,
    val title: String? = null,
    val image: String? = null,
    val flag: String? = null,
    val amount: Double = 0.0,
    val balance: Double = 0.0,
    val rate: Double = 0.0,
    val unitValue: Double = 0.0
)
