/*
 * Runnable that performs one action on target, chosen by kind. A target of the wrong type throws
 * ClassCastException when run. Kinds 1, 5 and any unlisted kind reach private members by
 * reflection.
 */
package app.tasks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import com.a2a.bsombanking.base.LocalizedActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.timepicker.MaterialTimePicker

class RunnableTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Assigning the alignment to itself re-applies the current value.
            0 -> (target as CarouselLayoutManager).let { it.carouselAlignment = it.carouselAlignment }
            1 -> {
                // getDeclaredField looks only at the target's exact runtime class, not its
                // superclasses.
                val holder = target.javaClass.getDeclaredField("currentRunnable").apply { isAccessible = true }
                val runnable = holder.get(target) as Runnable?
                if (runnable != null) {
                    runnable.run()
                    // Clearing the field after running makes a second run of this task do nothing.
                    holder.set(target, null)
                }
            }
            2 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            3 -> {
                androidx.profileinstaller.ProfileInstaller.writeProfile(
                    target as Context,
                )
            }
            4 -> {
                val activity = target as LocalizedActivity<*>
                activity.recreate()
            }
            5 -> {
                val dialog = target as MaterialTimePicker
                // Calls the time picker's private lambda method directly on the dialog.
                MaterialTimePicker::class.java.getDeclaredMethod("lambda\$onViewCreated\$0").apply { isAccessible = true }.invoke(dialog)
            }
            else -> {
                // Every kind not matched above, negatives included, calls the tooltip handler's
                // show with false.
                val worker = Class.forName("androidx.appcompat.widget.TooltipCompatHandler").getDeclaredMethod("show", Boolean::class.java).apply { isAccessible = true }
                worker.invoke(target, false)
            }
        }
    }
}
