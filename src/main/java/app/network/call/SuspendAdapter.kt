/*
 * Adapts a call for a service method. Kind 0 returns the call adapter's result as it is, and any
 * other kind treats the method as a suspend function whose Continuation is the last argument.
 */
package app.network.call

import app.credentials.VoidCallback
import functions.Action
import g22.m_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

class SuspendAdapter(
    layerScope: LayerScope,
    action: Action,
    status: CampaignStatus,
    val callAdapter: CallAdapter,
    val kind: Int
) : AccountSender(layerScope, action, status) {

    override fun adapt(call: NetworkCollector, objArr: Array<Any?>): Any? {
        when (kind) {
            0 -> {
                return callAdapter.adapt(call)
            }

            else -> {
                val delegate = callAdapter.adapt(call) as Call
                val continuation = objArr[objArr.size - 1] as Continuation<Any?>
                // The delegate is enqueued with a VoidCallback built around the object made from
                // the intercepted continuation, and cc.r() is returned. Only Exception is caught
                // and passed to the continuation, so Errors propagate to the caller.
                try {
                    val cc = m_2(1, continuation.intercepted())
                    cc.s()
                    cc.u(AccountComponent(delegate, 2))
                    delegate.enqueue(VoidCallback(cc))
                    return cc.r()
                } catch (e: Exception) {
                    HandlerBase.suspendAndThrow(e, continuation)
                    return COROUTINE_SUSPENDED
                }
            }
        }
    }
}
