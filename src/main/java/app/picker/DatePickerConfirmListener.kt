/*
 * On confirm, builds a month-year string from the two pickers, reformats it with datePattern using
 * the first DateFactory format that parses it, and passes it to onDateSelected.
 */
package app.picker

import android.content.DialogInterface
import com.a2a.bsombanking.utilities.view.DatePickerMonthlyUtility
import com.a2a.core.extenstion.date.DateFactory
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DatePickerConfirmListener(val utility: DatePickerMonthlyUtility) :

    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        utility.apply {
            // The first picker is zero-based, so index 2 gives "3-" followed by the second
            // picker's value.
            var selectedDate = "${binding.firstPicker.value + 1}-${binding.secondPicker.value}"
            for (type in DateFactory.FormatType.values()) {
                try {
                    selectedDate = LocalDate.parse(selectedDate, DateTimeFormatter.ofPattern(type.value))
                        .format(DateTimeFormatter.ofPattern(datePattern))
                    break
                } catch (e: Exception) {
                    // not in this format, try the next one
                }
            }
            // If no format parses, the raw string is passed on.
            onDateSelected(selectedDate)
        }
    }
}
