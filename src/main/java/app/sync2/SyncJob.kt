/*
 * Runs a background sync loop and builds flows of order updates. The loop waits for work on a
 * shared SyncOwner and hands each round to a frame source as a FrameWork built from buffers that
 * are reused across rounds. clearAll and drainPending change those buffers and the owner's pending
 * list only while holding owner.lock. priceUpdates feeds each value from the feed into
 * orderUpdates, which combines two streams, their state sources and the account's orders through
 * OrderFlowCombiner.
 */
package app.sync2

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import app.async.StateSource
import app.codec.SupportUtils
import app.di8.TerminalComponent
import app.feed.Feed
import app.flow10.OrderFlowCombiner
import app.flow10.OrderSources
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.lookup.AccountLookup
import app.scope.WorkScope
import app.sets.SetView
import app.stream.Stream

internal object SyncJob {

    fun clearAll(
        owner: SyncOwner,
        accounts: MutableList<Account>,
        compileSnapshot: MutableList<Account>,
        debtCollectors: MutableList<PackageCollector>,
        entryDebtCollectors: MutableScatterSet<PackageCollector>,
        entryDebtLocks: MutableScatterSet<PackageCollector>,
        entryDebtConnections: MutableScatterSet<Any>,
        entryOrderBook: MutableScatterSet<PackageCollector>,
    ) {
        // All clearing happens under owner.lock, so other code that also takes this lock never
        // sees the collections half cleared.
        synchronized(owner.lock) {
            accounts.clear()
            compileSnapshot.clear()
            // Each collector is abandoned and detached from the owner before the list is cleared,
            // because clearing first would drop the references needed to do so.
            debtCollectors.forEach { debtCollector ->
                debtCollector.abandon()
                owner.detach(debtCollector)
            }
            debtCollectors.clear()
            entryDebtCollectors.forEach {
                it.abandon()
                owner.detach(it)
            }
            entryDebtCollectors.clear()
            // Lock entries are completed rather than abandoned and are not detached from the
            // owner.
            entryDebtLocks.forEach { it.complete() }
            entryDebtLocks.clear()
            entryDebtConnections.clear()
            entryOrderBook.forEach {
                it.abandon()
                owner.detach(it)
            }
            entryOrderBook.clear()
        }
    }

    fun drainPending(events: MutableList<DebtCollectorD>, owner: SyncOwner) {
        // The caller's list is emptied first, so after the call it holds only this round's events;
        // for example, three pending entries end up as exactly three events and an empty pending
        // list.
        events.clear()
        synchronized(owner.lock) {
            // Copying and clearing happen within one hold of the lock, so entries are moved across
            // as a unit.
            val pending = owner.pending
            for (index in pending.indices) {
                events += pending[index]
            }
            pending.clear()
        }
    }

    // Never returns: waits for work and hands each round to the frame source.
    fun syncLoop(owner: SyncOwner): suspend WorkScope.(FrameSource) -> Unit = { frameSource ->
        val accounts = ArrayList<Account>()
        val compileSnapshot = ArrayList<Account>()
        val debtCollectors = ArrayList<PackageCollector>()
        val pendingCollectors = MutableScatterSet<PackageCollector>()
        val lockedCollectors = MutableScatterSet<PackageCollector>()
        val changedValues = MutableScatterSet<Any>()
        val changedView = SetView(changedValues)
        val orderBook = MutableScatterSet<PackageCollector>()
        while (true) {
            // Entering and leaving an empty lock block makes the loop wait while another thread
            // holds owner.lock before it waits for work.
            synchronized(owner.lock) {}
            owner.awaitWork()
            // If shouldContinue is false, the round is skipped and the loop goes back to waiting.
            if (owner.shouldContinue()) {
                // The same buffer instances are passed every round, so their contents are carried
                // over unless something clears them.
                frameSource.awaitFrame(
                    FrameWork(
                        owner,
                        changedValues,
                        orderBook,
                        accounts,
                        compileSnapshot,
                        pendingCollectors,
                        debtCollectors,
                        lockedCollectors,
                        changedView,
                    )
                )
                owner.discardUnused()
            }
        }
    }

    /**
     * transformLatest cancels the previous inner flow whenever the feed emits again, so only the
     * latest order type's combined flow is forwarded. The price is fixed when this lambda runs.
     */
    fun priceUpdates(
        feed: Feed,
        instrument: Instrument,
        first: Stream,
        firstState: StateSource,
        second: Stream,
        secondState: StateSource,
        orders: OrderSources,
        terminal: TerminalComponent,
    ): suspend (FlowCollector, Double) -> Unit = { collector, price ->
        val updates = feed.transformLatest(
            orderUpdates(instrument, first, firstState, second, secondState, orders, terminal, price),
        )
        collector.emitAll(updates)
    }

    fun orderUpdates(
        instrument: Instrument,
        first: Stream,
        firstState: StateSource,
        second: Stream,
        secondState: StateSource,
        orders: OrderSources,
        terminal: TerminalComponent,
        price: Double,
    ): suspend (FlowCollector, Order.Type) -> Unit = { collector, orderType ->
        val spec = SupportUtils.specFor(instrument, orderType)
        val account = AccountLookup.resolve(terminal.accountKey)
        val combined = combine(
            first,
            firstState,
            second,
            secondState,
            orders.repository.observe(account.id.toLong()),
            OrderFlowCombiner(instrument, orderType, spec, price, null),
        )
        collector.emitAll(combined)
    }
}
