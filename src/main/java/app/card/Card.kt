/*
 * Holds one card number, which defaults to an empty string.
 */
package app.card

data class Card constructor(

    private val cardNo: String = ""
)
