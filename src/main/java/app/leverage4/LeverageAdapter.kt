/*
 * Builds the rows of the leverage list. The constructor hands an executor and a
 * TradingEventsDiffCallback to the base class. Each item's getViewType value doubles as a layout
 * id that selects a holder factory, and binding goes through LeverageItemViewHolder. The click
 * callbacks are public so LeverageViewHolderFactory can pass them into the holders it creates.
 * threadPool must implement ExecutorHolder, or the cast throws ClassCastException.
 */
package app.leverage4

import android.view.ViewGroup
import app.leverage.ui.LeverageItemViewHolder
import app.threading.ExecutorHolder
import app.thread.pool.ThreadPool
import app.ui.bridge.TradingEventsDiffCallback
import background.list.ListItem
import com.miralio.android.pa.R
import app.compose3.l0_2
import app.di8.j4_2
import app.support2.b_2
import app.support2.r1_2
import java.util.concurrent.Executors

public class LeverageAdapter(
    threadPool: ThreadPool,
    val onCustomLeverageClicked: (order.model.LeverageData) -> Unit,
    val onPredefinedLeverageClicked: (order.model.LeverageData) -> Unit,
) : l0_2<ListItem, r1_2>(
    j4_2(
        // Falls back to a shared two-thread pool when the thread pool has no executor.
        (threadPool as ExecutorHolder).executor ?: run {
            /**
             * Synchronizing on b_2.a ensures concurrent adapters create the fallback pool at most
             * once, and later adapters reuse it.
             */
            synchronized(b_2.a) {
                if (b_2.b == null) {
                    b_2.b = Executors.newFixedThreadPool(2)
                }
            }
            b_2.b
        },
        TradingEventsDiffCallback(1)
    )
) {

    // The keys are layout ids, so every item's getViewType must return one of these four layouts.
    // The two leverage factories receive this adapter so they can reach its click callbacks.
    private val viewHolderFactories = mapOf(
        R.layout.item_change_leverage_custom to LeverageViewHolderFactory(this, 0),
        R.layout.item_change_leverage_predefined to LeverageViewHolderFactory(this, 1),
        R.layout.item_change_leverage_loading to LoadingViewHolderFactory,
        R.layout.item_change_leverage_space to SpaceViewHolderFactory,
    )

    override fun h(position: Int): Int {
        return A(position).getViewType()
    }

    override fun n(position: Int, payloads: MutableList<Any>, holder: r1_2) {
        val typedHolder = holder as LeverageItemViewHolder<ListItem>
        // An empty payload list means a full bind. Otherwise only the last payload is cast to
        // ListItem and bound, and earlier payloads are ignored.
        if (payloads.isEmpty()) {
            o(typedHolder, position)
        } else {
            typedHolder.bind((payloads[payloads.size - 1] as ListItem))
        }
    }

    override fun o(holder: r1_2, position: Int) {
        (holder as LeverageItemViewHolder<ListItem>).bind(A(position)!!)
    }

    override fun p(parent: ViewGroup, type: Int): r1_2 {
        // The !! throws NullPointerException for any view type missing from the map.
        return viewHolderFactories[type]!!(parent) as LeverageItemViewHolder<ListItem>
    }

}
