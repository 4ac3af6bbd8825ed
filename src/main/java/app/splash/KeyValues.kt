/*
 * Holds one tracker entry's pairs; every read goes through a locked copy.
 */
package app.splash

/** The key/value pairs of a tracker entry. */
class KeyValues {
    /**
     * This class touches the map only while holding the instance's lock.
     */
    private val values = HashMap<String, String>()

    /** A copy, so a write outside the entry's lock does not see later changes. */
    @Synchronized
    fun toMap(): Map<String, String> = HashMap(values)
}
