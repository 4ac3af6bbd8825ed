package app.listeners

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as the navigate-up callback of the app bar configuration.
 */
class FunctionWrapper(val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    /**
     * Returns the result of the wrapped function.
     */
    override fun onNavigateUp() = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers of the same function are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
