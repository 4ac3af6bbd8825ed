/*
 * A third multi-role adapter, where each override casts target to the type its role needs. As an
 * EventSource it fronts AnalyticsProxy: it buffers handlers while the proxy's source is disabled,
 * and MultiCallback.handle later replays them. As an activity-result callback, kind 1 turns a
 * picked image into a cached file for BottomSheetPicker, while any other kind treats the result as
 * a permission outcome for AccountStatementFragment. As a continuation, it returns the task
 * produced by a Callable.
 */
package app.adapters

import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.breadcrumbs.DisabledEventSource
import app.breadcrumbs.EventHandler
import app.breadcrumbs.EventSource
import app.databinding.RadioCheckBinding as RadioFormBindingBase
import app.dispatch2.openPdf
import app.tasks.PendingTask
import app.tasks.TaskContinuation

import com.a2a.bsombanking.R
import com.a2a.bsombanking.tabs.home.ui.BottomSheetPicker
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.AccountStatementFragment
import com.a2a.core.extenstion.navigateById
import com.google.android.material.snackbar.Snackbar

import java.util.concurrent.Callable



class TaggedCallback(val target: Any, val kind: Int) : EventSource, ActivityResultCallback<Any?>,
    TaskContinuation {

    /**
     * Buffering and forwarding happen under the proxy's monitor, which MultiCallback.handle also
     * holds while swapping the source. Every handler is forwarded to the current source whether or
     * not it is buffered.
     */
    override fun handleEvent(event: EventHandler) {
        val proxy = target as AnalyticsProxy
        synchronized(proxy) {
            // Handlers registered while disabled are kept for the real source
            if (proxy.eventSource is DisabledEventSource) {
                proxy.pendingHandlers.add(event)
            }
            proxy.eventSource.handleEvent(event)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                // The cast is nullable: a null result, or one without a data URI, does nothing and
                // the sheet stays open.
                val activityResult = result as ActivityResult?
                val fragment = target as BottomSheetPicker
                if (activityResult != null) {
                    val imageUri: Uri? = activityResult.data?.data  // This is the URI of the selected image
                    if (imageUri != null) {
                        // Convert the selected image URI to a Bitmap
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(fragment.context?.contentResolver, imageUri)

                        // Save the Bitmap to a file
                        val savedFile = fragment.saveBitmapToCache(bitmap)
                        // If saving returns null, onFileSaved is skipped but the sheet is still
                        // dismissed.
                        savedFile?.let {
                            fragment.onFileSaved.invoke(it)
                        }
                        fragment.dismiss()
                    }
                }
            }

            else -> {
                // Any kind other than 1 expects a non-null Boolean.
                val granted = result as Boolean
                val fragment = target as AccountStatementFragment
                if (granted) {
                    // The PDF is opened before navigating home, while the fragment is still
                    // attached.
                    fragment.openPdf(fragment.statementContent, "Statement")
                    fragment.navigateById(R.id.homeFragment)
                } else {
                    // Denial shows a long snackbar on the binding root and does not navigate.
                    Snackbar.make(
                        (fragment.binding as RadioFormBindingBase).root, fragment.getString(
                            R.string.download_failed
                        )
                    , Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun compute(task: PendingTask): Any? {
        // The Callable runs synchronously; a result that is not a PendingTask throws
        // ClassCastException out of compute.
        return (target as Callable<*>).call() as PendingTask
    }
}
