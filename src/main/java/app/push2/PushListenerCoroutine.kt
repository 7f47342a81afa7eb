/*
 * Feeds flows from the push service into a PushEventCollector of the same mode, each wrapped in
 * its own collector adapter. invoke suspends for as long as that collection runs.
 */
package app.push2

import app.factory3.FlowAdapter
import app.flow.mapping.MappingCollector
import app.flow10.TransformingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Mode 0 listens for push messages, any other mode listens for push tokens.
class PushListenerCoroutine(private val handler: PushMessageHandler, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> handler.pushService.messages.collect(MappingCollector(PushEventCollector(handler, 0), 13))
            else -> {
                val pushService = handler.pushService
                // The token flow begins with a single fetchToken result and also carries the
                // service's manual token send events.
                val tokens: Flow<Any?> = FlowAdapter(19, arrayOf(flow { emit(pushService.fetchToken()) }, pushService.manualTokenSendEvents))
                tokens.collect(TransformingCollector(PushEventCollector(handler, 1), 24))
            }
        }
    }
}
