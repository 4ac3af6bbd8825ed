/*
 * Runs one of several deferred actions, chosen by kind, against a single target object. Kind 0
 * persists a tracker entry's marked key-value changes, 1 hides a list of views, 2 moves from the
 * splash screen to the error screen, and any other kind runs a PendingAction. The target is cast
 * to the type its kind expects, so a mismatched pair fails with ClassCastException only when run()
 * is called.
 */
package app.splash

import android.view.View
import com.a2a.bsombanking.R
import com.a2a.bsombanking.splash.ui.SplashFragment
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import androidx.navigation.fragment.NavHostFragment
import support.PendingAction

class ActionRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Writes the values only while they are marked, then clears the mark
                val entry = target as Tracker.Entry
                val pendingWrite: AtomicReference<Runnable> = entry.pendingWrite
                var keys: Map<String, String>? = null
                pendingWrite.set(null)
                // Snapshotting and unmarking happen together under the entry's lock, while the
                // store write happens after the lock is released. When the values are not marked,
                // nothing is written.
                synchronized(entry) {
                    if (entry.values.isMarked) {
                        keys = entry.values.reference.toMap()
                        val values: AtomicMarkableReference<KeyValues> = entry.values
                        values.set(values.reference, false)
                    }
                }
                val changedKeys = keys
                if (changedKeys != null) {
                    val tracker = entry.tracker
                    tracker.store.write(tracker.id, changedKeys, entry.option)
                }
            }
            // 4 is View.INVISIBLE, so the views hide but keep their layout space.
            1 -> (target as ArrayList<View>).forEach { it.visibility = 4 }
            // The splash leaves the back stack, so a bottom tab's pop to the start destination does not bring it back.
            2 -> NavHostFragment.findNavController(target as SplashFragment).navigate(R.id.errorFragment, null, androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build())
            else -> (target as PendingAction).execute()
        }
    }

}
