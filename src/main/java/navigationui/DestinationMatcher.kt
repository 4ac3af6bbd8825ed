/*
 * Walks the destination and then each graph that encloses it, so the id of an enclosing graph also
 * counts as a match.
 */
package navigationui

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Whether a destination is the one with the given id, or lies inside the graph with that id. */
object DestinationMatcher {
    fun matches(destId: Int, destination: NavDestination): Boolean = destination.hierarchy.any { it.id == destId }
}
