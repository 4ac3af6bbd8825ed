/*
 * Date formatting, PDF export and date-picker wiring used by fragments and form fields. openPdf
 * writes a decoded PDF to the path from getDownloadPath, then hands it to a viewer chosen by the
 * user. showDatePicker builds a holder, its listener and its dialog in that order, then attaches
 * one shared click handler to the field.
 */
package app.dispatch2

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import androidx.core.content.FileProvider
import app.binding.text.AppUtils.Companion.selectLocalized
import app.picker.DatePickerHolder as DatePickerUtility
import app.picker.DateSetListener
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui.ClickHandler
import com.a2a.bsombanking.utilities.view.BaseEditText
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// ── Top-level functions ────────────────────────────────────────────────
fun String.formatDate(): String {
    // The input is parsed in the default locale with no time zone, and the output uses US month
    // names with a 12-hour clock and AM/PM marker.
    val localFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val displayFormat = SimpleDateFormat("MMM, dd yyyy hh:mm a", Locale.US)

    // Text that does not parse returns an empty string. Extra characters after the seconds, such
    // as fractions, are ignored by parse.
    return try {
        val date = localFormat.parse(this)
        displayFormat.format(date?.time)
    } catch (e: ParseException) {
        ""

    }
}

/**
 * Decodes the Base64 text into Downloads/<fileName>.pdf, replacing any file already at that path,
 * then offers it to a PDF viewer.
 */
fun BaseFragment<*>.openPdf(base64: String, fileName: String) {
    FileOutputStream(getDownloadPath(fileName)).apply {
        write(Base64.decode(base64, Base64.DEFAULT))
        flush()
        close()
    }

    File(getDownloadPath(fileName)).also {
        if (it.exists()) {
            val uri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.a2a.bsombanking.fileprovider",
                    it
                )
            } else {
                Uri.fromFile(it)
            }

            val intent = Intent(Intent.ACTION_VIEW)
            intent.apply {
                this.setDataAndType(uri, "application/pdf")
                // NO_HISTORY keeps the viewer out of the back stack. GRANT_READ_URI_PERMISSION
                // lets the chosen app read the content URI.
                flags =
                    (Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The chooser title is picked by selectLocalized from two language variants.
            startActivity(
                Intent.createChooser(
                    intent,
                    selectLocalized("Open With", "\u0641\u062a\u062d \u0645\u0646 \u062e\u0644\u0627\u0644")
                )
            )
        }
    }
}

/**
 * Creates the public Downloads directory if it is missing and appends ".pdf" itself. For example,
 * "statement" becomes <Downloads>/statement.pdf, so callers pass the name without an extension.
 */
fun getDownloadPath(fileName : String): String {
    val path = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
    )

    if (!path.exists()) {
        path.mkdirs()
    }
    val mPdf = "$fileName.pdf"

    return "${path.absolutePath}/$mPdf"
}

fun BaseFragment<*>.requestStoragePermission() {

    // The results of this request, with request code 1, arrive at the activity's permission
    // callback, not at this function.
    androidx.core.app.ActivityCompat.requestPermissions(
        requireActivity(), arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        ), 1
    )

    // Opens the all-files access settings screen for this app
    val intent = Intent()
    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
    val uri =
        Uri.fromParts("package", "com.a2a.bsombanking", null)
    intent.data = uri
    // The settings screen is opened right away, without waiting for the permission dialog's
    // result.
    startActivity(intent)
}







fun BaseEditText.showDatePicker(
    context: Context,
    formattedDate: String
) {
    // Each call builds a new holder and dialog and replaces any earlier click handlers on the
    // field.
    DatePickerUtility(context).apply {
        // dialogHelper must be set first because it is passed to the dialog as its listener.
        dialogHelper = DateSetListener(this, ActionCallback(this@showDatePicker, 0), formattedDate)
        // The dialog opens on the year, month and day currently in the holder's calendar.
        datePickerDialog = DatePickerDialog(
            context,
            dialogHelper,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // One shared handler opens the picker from the field, the view itself and the end icon
        val invoker = DatePickerInvoker(this, allowPastDates = true, allowFutureDates = false)
        arrayOf(editText, this@showDatePicker, imgEnd).forEach {
            // The safe call skips a null imgEnd, and all three views share the one invoker that
            // allows past dates but blocks future ones.
            it?.setOnClickListener(ClickHandler(invoker, 4))
        }
    }
}
