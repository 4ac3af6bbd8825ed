package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block run for undispatched collection: lets the operator collect into the given collector.
internal suspend fun ChannelFlowOperator<Any?, Any?>.collectWithContextUndispatched(collector: FlowCollector<Any?>) {
    // Delegates straight to flowCollect with the caller's collector.
    flowCollect(collector)
}
