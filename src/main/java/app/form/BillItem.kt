/*
 * Holds one bill field's definition and its entered state. isValid checks selectedValue for a LIST
 * field and value for any other type, a null type included. formatValue rewrites a date string
 * from one SimpleDateFormat pattern to another, using Locale.US.
 */
package app.form

import com.a2a.datasource.billPayment.dto.FiledType
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One dynamic field of a biller's billing number: typed text, or a choice from options.
 */
data class BillItem(
    val key: String? = null,
    val label: String? = null,
    val fieldType: FiledType? = null,
    val options: List<SelectedOption>? = null,
    var textValue: String? = null,
    var value: String? = null,
    var selectedValue: String? = null,
    var selectedLabel: String? = null,
    var formattedValue: String? = null,
    val inputFormat: String? = null,
    val outputFormat: String? = null,
    var isRequired: Boolean = false
) {
    /** The field's kind (text or list). */
    val type: FiledType?
        get() = fieldType

    /** Filled in: typed text for a text field, a picked option for a list field. */
    val isValid: Boolean
        get() = !(if (fieldType == FiledType.LIST) selectedValue else value).isNullOrBlank()

    /**
     * formatValue is a JvmStatic member, so Java code calls it as BillItem.formatValue without
     * going through the companion.
     */
    companion object {
        /**
         * The typed value rewritten from inputFormat to outputFormat (date patterns); the value as
         * typed when either pattern is missing or the value does not match inputFormat.
         */
        @JvmStatic
        fun formatValue(inputFormat: String?, outputFormat: String?, value: String): String {
            // A null or empty pattern on either side means there is nothing to convert to or from.
            if (inputFormat.isNullOrEmpty() || outputFormat.isNullOrEmpty()) return value
            // A parse failure becomes null through runCatching, and the raw value is returned.
            // parse reads only from the start of the string, so trailing text after a matching
            // prefix still parses.
            val date = runCatching { SimpleDateFormat(inputFormat, Locale.US).parse(value) }.getOrNull() ?: return value
            // Locale.US on both sides keeps month names and digits the same whatever the device
            // locale.
            return SimpleDateFormat(outputFormat, Locale.US).format(date)
        }
    }
}
