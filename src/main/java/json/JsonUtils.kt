/*
 * Decodes JSON with Gson into the runtime class of the fallback value. The fallback comes back on
 * null or blank text, on a null fallback, on a JSON null result, or on any RuntimeException Gson
 * throws, such as for malformed text.
 */
package json

import com.google.gson.Gson

/** JSON helpers over Gson. */
object JsonUtils {
    /**
     * Parses jsonString into the class of default; gives default when the text is null, blank,
     * "null" or not valid for that class.
     */
    @JvmStatic
    fun <T> fromJson(jsonString: String?, default: T): T {
        if (jsonString.isNullOrBlank() || default == null) return default
        return try {
            @Suppress("UNCHECKED_CAST")
            (Gson().fromJson(jsonString, (default as Any).javaClass) as T?) ?: default
        } catch (e: RuntimeException) {
            default
        }
    }
}

/** This text parsed as JSON into the class of default, or default (see JsonUtils.fromJson). */
fun <T> String?.fromJson(default: T): T = JsonUtils.fromJson(this, default)
