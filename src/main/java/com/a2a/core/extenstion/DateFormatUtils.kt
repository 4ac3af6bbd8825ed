package com.a2a.core.extenstion

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatting date with given format pattern.
 * @return formatted date
 */
fun Date.formatDate(pattern: String): String {
    val locale = Locale.getDefault() // Get user's locale
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
    val dateFormat = SimpleDateFormat(pattern, locale)
    return dateFormat.format(this)
}
