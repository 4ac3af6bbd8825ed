/*
 * Ties an id to a Store. Each Entry couples the tracker with a write option, a slot for its queued
 * write, and its values together with a changed mark.
 */
package app.splash

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps key/value pairs under an id and hands changed ones to its store. An entry marks its
 * values when they change; ActionRunnable kind 0 writes the marked values and clears the mark.
 */
class Tracker(val id: String, val store: Store) {

    /** Where the values of a tracker are written. */
    fun interface Store {
        /**
         * Receives the tracker id, a snapshot of the values, and the option of the entry being
         * written.
         */
        fun write(id: String, values: Map<String, String>, option: Boolean)
    }

    class Entry(val tracker: Tracker, val option: Boolean) {
        /** The write that is queued and not yet run. */
        val pendingWrite = AtomicReference<Runnable>(null)
        /**
         * The mark starts false, because fresh, empty values have nothing left to write.
         */
        val values = AtomicMarkableReference(KeyValues(), false)
    }
}
