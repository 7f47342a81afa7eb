package push.verification

import actions.VerificationAction
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends every collected value to [channel].
 * For kind 0 the values are verification actions.
 */
internal class CollectorWrapper(private val channel: SendChannel<Any?>, private val kind: Int) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when (kind){
            // Kind 0 casts each value to VerificationAction before sending, so any other value
            // throws ClassCastException.
            0-> channel.send(value as VerificationAction)
            else-> channel.send(value)
        }
    }
}
