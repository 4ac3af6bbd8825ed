/*
 * View, EditText and text-formatting extensions used by screens and list rows. The click, change
 * and snap helpers wrap caller lambdas in listener objects and register them. Fields that can be
 * rebound keep their watcher in the view tag. formatCurrency and convertDateFormat normalise
 * strings through BigDecimal and SimpleDateFormat with fixed locales, so the output does not
 * depend on the device locale.
 */
@file:JvmName("ViewExtensionsKt")

package com.a2a.core.extenstion

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.a2a.core.utilities.SnapOnScrollListener
import snap.SnapPositionChangeListener
import app.ui.DebouncedClickListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.Format
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

const val defaultValue = 0

fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: SnapPositionChangeListener,
) {
    // The snap helper refuses to attach while another fling listener is set
    setOnFlingListener(null)
    // The snap helper is attached first, and the scroll listener added next queries it to report
    // snap-position changes according to behavior.
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener))
}

fun View.setVisible(isVisible: Boolean) {
    // GONE also removes the view from layout; INVISIBLE would keep its space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}


/**
 * DebouncedClickListener handles the repeat-tap filtering; the inner lambda only forwards the view
 * to onSingleClick.
 */
fun View.setOnClick(onSingleClick: (View) -> Unit) {
    val onClickListener: (View) -> Unit = { onSingleClick.invoke(it) }
    setOnClickListener(DebouncedClickListener(onClickListener))
}
/**
 * Each call adds another watcher and none is removed, so calling this twice runs block twice per
 * edit. crossinline is required because block runs inside the anonymous watcher.
 */
inline fun EditText.onChange(crossinline block: (view: View?) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) = Unit

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                block(this@onChange)
            }
        },
    )
}

/**
 * Extension function for trimming Edittext extension.
 * @return It will return trimmed string
 */
fun EditText.getTrimmedText(): String = text.toString().trim()

/**
 * Adds [watcher] in place of the one an earlier call left on this field (kept in its tag), so a
 * rebound list row's field keeps only the watcher of its latest bind. Null only removes it.
 */
fun TextView.replaceTextWatcher(watcher: TextWatcher?) {
    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
    // The view tag is used as storage here, which overwrites any other tag value set on this view.
    tag = watcher
    watcher?.let { addTextChangedListener(it) }
}

/** True when the EditText holds text other than whitespace. */
fun EditText?.isNotEmptyOrBlank(): Boolean = !this?.text.isNullOrBlank()

/**
 * return the number with 4 decimal points
 * @param arg Double
 */
fun Any.formatFourDecimals(arg: Double): String = String.format(Locale.ENGLISH, "%.4f", arg)

/**
 * Format any given currency string to two-decimal places
 *
 */
@Suppress("MagicNumber")
fun String.formatCurrency(): String {
    // Blank-but-not-empty or non-numeric input, such as " ", reaches BigDecimal and throws
    // NumberFormatException.
    return if (this.isNotEmpty()) {
        val reformatCurrency = replace(",", "")
        // Example: "1,234.565" becomes 1234.565, and HALF_EVEN rounds it to 1234.56 because the
        // kept digit 6 is even.
        val roundOff =
            BigDecimal(reformatCurrency).setScale(2, RoundingMode.HALF_EVEN).toString()
        // English format gives comma grouping and a dot decimal, so 1234.56 prints as "1,234.56",
        // and the fixed digit counts keep "5" as "5.00".
        val instance = NumberFormat.getInstance(Locale.ENGLISH)
        instance.minimumFractionDigits = 2
        instance.maximumFractionDigits = 2
        val instance1 = instance.format(BigDecimal(roundOff))
        instance1.toString()
    } else {
        ""
    }
}

@SuppressLint("SimpleDateFormat")
fun Any.convertDateFormat(date: String): String {
    // Parsing and formatting use the same pattern, so this only re-pads fields; a single-digit
    // month or day comes out zero-padded. The default lenient parser rolls out-of-range fields
    // into the next unit.
    val inputDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val outputDateFormat: Format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return try {
        // Unparseable text throws ParseException and yields "", and any trailing text after a
        // valid date is ignored.
        outputDateFormat.format(inputDateFormat.parse(date).time)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

fun Fragment.addTextWatchers(
    vararg editTexts: EditText,
    afterTextChanged: (View) -> Unit,
) {
    // Each field gets its own watcher, so the callback receives the specific EditText that
    // changed.
    editTexts.forEach { editText ->
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    afterTextChanged(editText)
                }
            },
        )
    }
}
