/*
 * Accepts RolloutsListener instances that want to hear about rollouts.
 */
package app.rollouts

import app.crash.RolloutsListener

/** Keeps the listeners told about rollouts. */
interface RolloutsRegistry {
    fun register(listener: RolloutsListener)
}
