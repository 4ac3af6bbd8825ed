/*
 * Holds a calendar set to creation time, plus a picker dialog and listener that both start null.
 */
package app.picker

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

class DatePickerHolder(context: Context) {
    val calendar: Calendar = Calendar.getInstance()
    var datePickerDialog: DatePickerDialog? = null
    var dialogHelper: DateSetListener? = null
}
