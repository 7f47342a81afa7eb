/*
 * Adapts a call for a suspend function and awaits the delegate Call through HandlerBase, using the
 * nullable or the non-null await as isNullable selects; the Continuation is the final argument
 * that Kotlin appends.
 */
package app.network.call

import functions.Action
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineAdapter(
    layerScope: LayerScope,
    action: Action,
    status: CampaignStatus,
    val callAdapter: CallAdapter,
    val isNullable: Boolean
) : AccountSender(layerScope, action, status) {

    override fun adapt(call: NetworkCollector, objArr: Array<Any?>): Any? {
        val delegate = callAdapter.adapt(call) as Call
        val continuation = objArr[objArr.size - 1] as Continuation<Any?>
        return try {
            if (isNullable) {
                HandlerBase.awaitNullable(delegate, continuation)
            } else {
                HandlerBase.await(delegate, continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            HandlerBase.suspendAndThrow(e, continuation)
            COROUTINE_SUSPENDED
        }
    }
}
