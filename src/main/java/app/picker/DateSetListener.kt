/*
 * Copies the chosen year, month and day into the host's calendar, keeping its other fields, and
 * reports the date formatted with formattedDate in English through onDateChange.
 */
package app.picker

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSetListener(
    val host: DatePickerHolder,
    val onDateChange: (String) -> Unit,
    val formattedDate: String
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        host.apply {
            calendar[Calendar.YEAR] = year
            // Both the dialog's month and Calendar.MONTH are zero-based, so no adjustment is
            // needed.
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = day
            onDateChange(
                SimpleDateFormat(formattedDate, Locale.ENGLISH).format(calendar.time)
            )
        }
    }
}
