/*
 * When the watched value changes, resets the month picker. If the value equals maxYear, only
 * months up to the calendar's current month are offered; otherwise all twelve are. Either way the
 * month resets to the calendar's month and is labelled with the month names.
 */
package app.picker

import android.widget.NumberPicker
import com.a2a.bsombanking.utilities.view.DatePickerMonthlyUtility
import java.util.Calendar

class MonthPickerChangeListener(
    val utility: DatePickerMonthlyUtility,
    val calendar: Calendar
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        utility.apply {
            if (newVal == maxYear) {
                binding.firstPicker.apply {
                    minValue = 0
                    // Calendar.MONTH is zero-based like minValue 0, so in May the last index is 4.
                    maxValue = calendar[Calendar.MONTH]
                    value = calendar[Calendar.MONTH]
                    displayedValues =
                        resources.getStringArray(com.a2a.bsombanking.R.array.month_name_array)
                }
            } else {
                binding.firstPicker.apply {
                    minValue = 0
                    maxValue = 11
                    value = calendar[Calendar.MONTH]
                    displayedValues =
                        resources.getStringArray(com.a2a.bsombanking.R.array.month_name_array)
                }
            }
        }
    }
}
