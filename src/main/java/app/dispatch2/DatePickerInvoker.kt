/*
 * A click handler that shows the date dialog held by a DatePickerHolder and optionally blocks past
 * or future days. Both limits are set relative to the moment of the click.
 */
package app.dispatch2

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import app.picker.DatePickerHolder as DatePickerUtility

class DatePickerInvoker(
    private val datePickerUtility: DatePickerUtility,
    private val allowPastDates: Boolean,
    private val allowFutureDates: Boolean
) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the holder has no dialog yet, the click does nothing.
        datePickerUtility.datePickerDialog?.apply {
            show()
            // The dialog buttons only exist after show(), which is why they are recoloured after
            // it.
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)

            if (!allowPastDates) {
                this.run {
                    // The minimum is set one second before now, so today remains selectable while
                    // earlier days are blocked.
                    datePicker.minDate = System.currentTimeMillis() - 1000
                    show()
                }
            }
            if (!allowFutureDates) {
                this.run {
                    // The maximum is also one second before now, which still falls on today, so
                    // only days after today are blocked.
                    datePicker.maxDate = System.currentTimeMillis() - 1000
                    show()
                }
            }
        }
    }
}
