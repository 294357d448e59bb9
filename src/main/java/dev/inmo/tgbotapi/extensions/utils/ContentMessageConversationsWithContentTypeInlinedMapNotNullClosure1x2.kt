package dev.inmo.tgbotapi.extensions.utils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every value to [R] and passes it on to [downstream], dropping nulls
 */
class ContentMessageConversationsWithContentTypeInlinedMapNotNullClosure1x2<T, R>(
    private val downstream: FlowCollector<R>
) : FlowCollector<T> {
    /**
     * R is erased, so this cast checks nothing at run time; only null values are held back.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (value as R?)?.let { downstream.emit(it) }
    }
}
