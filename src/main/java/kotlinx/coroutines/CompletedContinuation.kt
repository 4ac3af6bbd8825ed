package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Completed continuation state: the result together with its cancel handler,
 * cancellation callback, idempotent resume token and cancellation cause.
 */
internal data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable, result: R, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
