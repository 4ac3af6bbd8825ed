/*
 * Binding helper that parses an HTML string and sets the styled result on a text view, using
 * legacy mode on API 24 and up and the older parser below.
 */
package app.binding.adapters

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY

object TextViewUtils {

    @JvmStatic
    fun setHtmlText(textView: TextView, text: String?) {
        // Null text returns early and leaves the view's current text in place.
        if (text == null) return
        val result =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                HtmlCompat.fromHtml(text, FROM_HTML_MODE_LEGACY)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(text)
            else
                Html.fromHtml(text)
        textView.setText(result)
    }

}
