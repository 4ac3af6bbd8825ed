/*
 * A factory builds one component, pulling its dependencies from the given container.
 */
package app.components

/** Makes a component from the dependencies the container gives. */
interface InstanceFactory {
    fun createComponent(container: DependencyContainer): Any
}
