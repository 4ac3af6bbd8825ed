package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/*
 * Fold operation that adds each element to the result; copyable thread context elements
 * are copied for a new coroutine or merged when the accumulated context already has their key.
 */
class CombinedContextFolder(
    @JvmField val accumulated: Ref.ObjectRef<CoroutineContext>,
    @JvmField val isNewCoroutine: Boolean
) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Elements that are not copyable thread context elements are added unchanged, with no copy
        // or merge.
        if (element !is CopyableThreadContextElement<*>) return result + element
        // Looks up an element with the same key already in the accumulated context.
        val removed = accumulated.element[element.key]
        if (removed == null) {
            // Only a new coroutine gets its own copy; otherwise the same element instance is
            // added.
            val cleaned = if (isNewCoroutine) element.copyForChild() else element
            return result + cleaned
        }
        // the key is consumed from the accumulated context and the element is merged
        accumulated.element = accumulated.element.minusKey(element.key)
        // Merging happens only when the key was present in the accumulated context.
        return result + element.mergeForChild(removed)
    }
}
