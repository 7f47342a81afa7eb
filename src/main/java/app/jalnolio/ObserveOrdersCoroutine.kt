/*
 * Builds a flow from the repository's orders, passes it through VelveVio and TutorialEnabledFlow,
 * and hands each value to EnabledStateCollector.
 */
package app.jalnolio

import app.velvevio.VelveVio
import app.flowmapping.MappedOrdersFlow
import app.tutorialstate.TutorialEnabledFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ObserveOrdersCoroutine(private val owner: JalnoLioController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Created once per run and shared by every emission, so each value can see the previous
        // one.
        val flag = Ref.BooleanRef()
        val orderState = owner.orderStateUseCase
        val orders = orderState.repository.orders()
        val distinct = VelveVio.distinctValues(MappedOrdersFlow(26, orders, orderState))
        VelveVio.collectWith(TutorialEnabledFlow(distinct, owner, 1), EnabledStateCollector(owner, flag))
    }
}
