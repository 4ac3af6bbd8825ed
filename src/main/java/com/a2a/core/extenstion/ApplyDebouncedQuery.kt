/*
 * Waits 500 ms, then runs the action only if searchFor still holds this same search text.
 */
package com.a2a.core.extenstion

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun applyDebouncedQuery(searchText: String, searchFor: Ref.ObjectRef<String>, action: (String?) -> Unit, text: CharSequence?) {
    delay(500L)
    if (searchText == searchFor.element)
        action.invoke(text?.toString())
}
