/*
 * Changes the given builder itself: with "id(" already in it, 5 and ')' give back "id(5)".
 */
package text

/** Appends a number and a closing character to a builder and gives back the whole text. */
object IntAppender {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, close: Char): String = builder.append(value).append(close).toString()
}
