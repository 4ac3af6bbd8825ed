package app.form

import com.a2a.datasource.billPayment.dto.FiledType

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
    var isValid: Boolean = false
)
