/*
 * Runs one of four order-related tasks chosen by kind, and any UI work is sent to the owner's main
 * dispatcher. Kind 0 sets up the controller, kind 1 waits for a first matching tutorial event, and
 * kind 2 waits for a first matching order. Any other kind looks up the last closed order and shows
 * it when its id differs from the stored one.
 */
package app.jalnolio

import com.miralio.terminal.connection.model.Order
import account5.Profile
import app.common.CoroutineHelpers
import app.velvevio.VelveVio
import app.events.EventFlow
import app.tutorial.FilteredFlow
import app.mapping.MappedFlow
import app.orderflow.OrderFlowTransform
import app.closedorders.ClosedOrderLookup
import app.background.ScreenActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class OrderSyncCoroutine(private val owner: JalnoLioController, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.setupJalnoLio()
            1 -> {
                val events = CoroutineHelpers.eventsOf(owner.tutorialEventsUseCase.source)
                val flow = MappedFlow(FilteredFlow(EventFlow(events, 7), 1), 10)
                // Only a non-null first value triggers the screen action, and a null result leaves
                // the screen unchanged.
                if (VelveVio.awaitFirst(flow) != null) {
                    withContext(owner.dispatchers.main, ScreenActionCoroutine(owner, null, 20))
                }
            }
            2 -> {
                val orders = VelveVio.transformWith(owner.listenOrderOpenUseCase.repository.orders(), OrderFlowTransform(3, null, 25))
                val order = VelveVio.awaitFirst(orders) as Order?
                if (order != null) {
                    withContext(owner.dispatchers.main, OrderUpdateCoroutine(owner, order, 0))
                }
            }
            else -> {
                // Repeat invocations skip the whole lookup while this flag stays set.
                if (owner.tutorialActive) {
                    return
                }
                val profile = CoroutineHelpers.requireProfile(owner.profileManager) as Profile
                // Profiles with a deposit never get the closed-order check, and tutorialActive
                // stays unset for them.
                if (profile.hasDeposit) {
                    return
                }
                val useCase = owner.getLastClosedOrderByTpSlUseCase
                // The lookup runs on the use case's io dispatcher, and its result is cast to a
                // nullable Order.
                val order = withContext(useCase.dispatchers.io, ClosedOrderLookup(useCase, null, 4)) as Order?
                if (order != null) {
                    // -1 marks that no closed order has been shown yet
                    val stored = owner.storage.prefs.getLong("last_closed_order", -1L)
                    // Maps the -1 sentinel back to null. For example, stored 42 with order.id 42
                    // skips the update, while a stored -1 always shows the order.
                    val lastClosedId: Long? = if (stored == -1L) null else stored
                    if (lastClosedId == null || lastClosedId != order.id) {
                        withContext(owner.dispatchers.main, OrderUpdateCoroutine(owner, order, 1))
                    }
                }
                // Set even when no order was found, so later calls return early at the
                // tutorialActive check.
                owner.tutorialActive = true
            }
        }
    }
}
