/*
 * Appends the parts in order; a null part becomes the text "null".
 */
package text

/** Starts a StringBuilder holding the given parts, one after another. */
object StringConcat {
    fun builder(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
