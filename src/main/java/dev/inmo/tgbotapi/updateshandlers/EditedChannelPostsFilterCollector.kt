/*
 * Passes only EditChannelPostUpdate values to a downstream collector and drops all others; it is
 * the filter stage of an upstream flow's collection.
 */
package dev.inmo.tgbotapi.updateshandlers

import dev.inmo.tgbotapi.types.update.EditChannelPostUpdate

import kotlinx.coroutines.flow.FlowCollector

class EditedChannelPostsFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that doesn't match returns without emitting, so upstream carries on, and
        // exceptions from downstream go back to the upstream emitter.
        if (value is EditChannelPostUpdate) {
            downstream.emit(value)
        }
    }


}
