/*
 * Encodes one event as the bytes that are sent.
 */
package app.transport

/** Turns an event into the bytes that are sent for it. */
interface PayloadTransformer {
    fun apply(input: Any): ByteArray
}
