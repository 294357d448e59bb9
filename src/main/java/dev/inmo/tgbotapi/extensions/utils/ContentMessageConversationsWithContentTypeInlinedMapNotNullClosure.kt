package dev.inmo.tgbotapi.extensions.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] which collects [source] and passes every item to a collector that maps it
 * to the requested content type, dropping items that can't be mapped
 */
class ContentMessageConversationsWithContentTypeInlinedMapNotNullClosure<T, R> (
    internal val source: Flow<T>
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collect call builds a new wrapping collector, so concurrent collections never share
        // collector state.
        source.collect(ContentMessageConversationsWithContentTypeInlinedMapNotNullClosure1x2(collector))
    }
}
