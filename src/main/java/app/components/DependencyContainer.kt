/*
 * Looks dependencies up by class: one instance, all instances, a lazy provider, or by qualifier.
 */
package app.components

import javax.inject.Provider

/** Gives the components that a component's factory depends on. */
interface DependencyContainer {
    fun <T> get(type: Class<T>): T
    fun <T> getAll(type: Class<T>): Set<T>
    fun <T> getProvider(type: Class<T>): Provider<T>
    fun getQualified(key: QualifiedKey): Any?
}
