/*
 * Turns an order, an order type, a list and a flag into the list to show, and passes a visibility
 * value to the owner's `hideBalanceState`. Invoke copies the four arguments into a new instance
 * and runs it. The body returns the list directly. A resume with label 1 returns the saved list
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart3

import com.miralio.terminal.connection.model.Order
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class OrderListLoadCoroutine(
    val owner: ChartViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(5, completion), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * The list kept for a resume, returned when label is 1.
     */
    var saved: List<Any?>? = null
    var label: Int = 0
    var order: Order? = null
    var orderType: Order.Type? = null
    var list: List<Any?>? = null
    var flag: Boolean = false

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val coroutine = OrderListLoadCoroutine(owner, p5 as Continuation<Any?>?)
        coroutine.order = p1 as Order?
        coroutine.orderType = p2 as Order.Type?
        coroutine.list = p3 as List<Any?>?
        coroutine.flag = p4 as Boolean
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val current = order
        val type = orderType
        var items = list
        val flagValue = flag
        when (label) {
            0 -> {}
            1 -> {
                val previous = saved
                result.throwOnFailure()
                return previous
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.throwOnFailure()
        // A given type yields an empty list. With no type, an active order yields a one-item list
        // of it and an inactive order yields an empty list. No type and no order keeps the
        // incoming list, which may be null.
        if (type != null) {
            items = emptyList()
        } else if (current != null && current.isActive()) {
            items = listOf(current)
        } else if (current != null) {
            items = emptyList()
        }
        val flow = owner.hideBalanceState
        // True when the flag is set or any order is present, even an inactive one.
        val visible: Boolean = flagValue || current != null
        // The arguments are cleared and the result is saved with label 1 before the call, so a
        // later resume returns the same `items`.
        order = null
        orderType = null
        list = null
        saved = items
        flag = flagValue
        label = 1
        flow.m(null, visible)
        return items
    }
}
