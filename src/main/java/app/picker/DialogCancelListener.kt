/*
 * Cancels the utility's dialog on click; a null dialog means nothing happens.
 */
package app.picker

import android.content.DialogInterface
import com.a2a.bsombanking.utilities.view.DatePickerMonthlyUtility

class DialogCancelListener(val utility: DatePickerMonthlyUtility) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        utility.dialog?.cancel()
    }
}
