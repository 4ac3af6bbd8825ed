/*
 * Callback contract for reporting the adapter position that a snap settles on.
 */
package snap

/**
 * Told the adapter position of the item a snap helper settled on, each time it changes.
 */
interface SnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
