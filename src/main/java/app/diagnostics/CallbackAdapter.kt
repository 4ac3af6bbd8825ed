package app.diagnostics

import android.content.Intent
import android.util.Log

import androidx.activity.result.ActivityResultCallback
import app.databinding.FragmentStatementRequestBinding as StatementRequestBinding
import app.deferred.DeferredValue
import app.deferred.ValueProvider
import app.transport.PayloadTransformer
import com.a2a.bsombanking.R
import com.a2a.bsombanking.tabs.home.ui.BottomSheetPicker
import com.a2a.bsombanking.tabs.request.statement.ui.StatementRequestFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents

/**
 * Shared callback for several contracts: session event encoding, permission results
 * (the branch is chosen by [kind]) and the native component becoming available.
 * The [target] is the object the callback forwards into.
 */
class CallbackAdapter(val target: Any, val kind: Int) :
    DeferredValue.Handler, ActivityResultCallback<Boolean>, PayloadTransformer {

    // PayloadTransformer — session event -> bytes
    override fun apply(input: Any): ByteArray {
        // input must be a SessionEvent, or the cast throws ClassCastException.
        val sessionEvent = input as SessionEvent
        val evt = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
        Log.d("EventGDTLogger", "Session Event Type: ${sessionEvent.eventType.name}")
        // The encoded event is returned as UTF-8 bytes.
        return evt.toByteArray(charset("UTF-8"))
    }

    // ActivityResultCallback — permission grant -> open gallery or show settings snackbar
    override fun onActivityResult(granted: Boolean) {
        // kind 1 expects target to be a BottomSheetPicker. Any other value expects a
        // StatementRequestFragment, and a mismatched target throws ClassCastException at the cast.
        when (kind) {
            1 -> {
                val sheet = target as BottomSheetPicker
                if (granted) {
                    val galleryIntent = Intent()
                    galleryIntent.type = "image/*"
                    galleryIntent.action = Intent.ACTION_GET_CONTENT
                    sheet.pickerLauncher.launch(galleryIntent)
                } else {
                    // A denial is not requested again here; the snackbar only asks the user to
                    // turn the permission on in settings.
                    Snackbar.make(
                        sheet.binding.root,
                        sheet.getString(R.string.turn_on_from_settings)
                    , Snackbar.LENGTH_LONG).show()
                }
            }
            else -> {
                val fragment = target as StatementRequestFragment
                if (granted) {
                    fragment.submitRequest()
                } else {
                    Snackbar.make(
                        (fragment.binding as StatementRequestBinding).root,
                        fragment.getString(R.string.turn_on_from_settings)
                    , Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    // DeferredValue.Handler — native component availability -> store it in the proxy
    override fun handle(component: ValueProvider) {
        val container = target as NativeComponentProxy
        // The debug message is logged only when the Crashlytics tag is loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // component.get() must return a NativeComponent, or the cast throws before the reference
        // is replaced.
        container.componentRef.set(component.get() as NativeComponent)
    }
}
