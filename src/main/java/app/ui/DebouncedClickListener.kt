/*
 * Wraps a click action so that clicks arriving within one second of the last accepted click are
 * dropped.
 */
package app.ui

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(val clickAction: (View) -> Unit) :
    View.OnClickListener {
    var lastClickTime: Long = 0
    val debounceMillis: Int = 1000  // 1 second debounce

    override fun onClick(view: View) {
        // Dropped clicks leave the timer unchanged: clicks at 0, 900 and 1000 ms run the action at
        // 0 and 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        clickAction(view)
    }
}
