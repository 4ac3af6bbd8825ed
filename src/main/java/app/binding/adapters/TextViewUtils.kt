package app.binding.adapters

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.profileinstaller.a_2
import J.b_2

object TextViewUtils {

    @JvmStatic
    fun TextView.setHtmlText(text: String?) {
        // A null text returns early and leaves the current text in place.
        if (text == null) return
        val result =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                a_2.c(text)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                b_2.a(text)
            else
                Html.fromHtml(text)
        setText(result)
    }

}
