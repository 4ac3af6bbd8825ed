package app.listeners

import b0.a_2
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as the navigate-up callback of the app bar configuration.
 */
class FunctionWrapper(val function: () -> Boolean) : a_2.a_3, FunctionAdapter {

    /**
     * Returns the result of the wrapped function.
     */
    override fun b() = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers of the same function are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is a_2.a_3 && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
