/*
 * Runs one of two callbacks chosen by kind over six untyped slots, and each branch casts the slots
 * to the types it expects. Kind 0 routes an order removal either to a trade-disabled notice or to
 * the remove-order handler, then calls T(null) on deferred. Any other kind copies a registry, key,
 * saver, value and inputs into a holder; when the registry or key changed and an entry exists, it
 * calls v() on that entry and clears it.
 */
package app.coroutine7

import app.chart.messages.AppContext
import app.chart.state.RemoveOrderEffect
import app.chart.state.TradeDisabledEffect
import app.effects.PendingOrderDeleteEffectHandler
import app.effects.RouterEffectHandler
import kotlin.jvm.internal.Ref
import store.Store

/**
 * Slots must be filled in the order each branch casts them; a wrong type throws ClassCastException
 * when invoke runs, not at construction.
 */
class ReleaseEffectLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val forbidden = first as Ref.BooleanRef
                val showTradeDisabledHandler = second as RouterEffectHandler
                val consumer = third as Store
                val removeHandler = fourth as PendingOrderDeleteEffectHandler
                val appContext = fifth as AppContext
                val deferred = sixth as g22.r_2

                // Trading is forbidden: show the notice instead of removing the order
                if (forbidden.element) {
                    val effect = TradeDisabledEffect
                    showTradeDisabledHandler.processor.handle(effect, consumer)
                } else {
                    // The order to remove is identified by the orderId carried in appContext.
                    val effect = RemoveOrderEffect(appContext.orderId)
                    removeHandler.handler.handle(effect, consumer)
                }
                (deferred as g22.s_2).T(null)
            }
            else -> {
                val holder = first as q1.a_2
                val saver = second as q1.j
                val registry = third as q1.f_2
                val key = fourth as String
                val inputs = sixth as Array<Any?>

                // The registered entry is stale once the registry or the key changes
                var outdated = false
                // The registry is compared by identity but the key with equals, so an equal yet
                // distinct registry instance still counts as a change.
                if (holder.e !== registry) {
                    holder.e = registry
                    outdated = true
                }
                if (holder.f != key) {
                    holder.f = key
                    outdated = true
                }

                // These three fields are overwritten on every call, whether or not anything
                // changed; fifth is stored without a cast.
                holder.d = saver
                holder.g = fifth
                holder.h = inputs

                val entry = holder.i
                // Example: with the same registry and the key changing from "a" to "b", outdated
                // becomes true, so an existing entry gets v(), i becomes null and b() runs; if
                // nothing changed, the entry stays.
                if (entry != null && outdated) {
                    (entry as nq1.c_2).v()
                    holder.i = null
                    holder.b()
                }
            }
        }
    }
}
