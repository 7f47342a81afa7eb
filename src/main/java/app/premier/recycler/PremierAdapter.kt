/*
 * Drives a list of ListItem rows. Each item's layoutId() serves as its view type, which selects a
 * factory that builds the holder. Bind, attach and recycle events are then forwarded to that
 * holder. The constructor hands the base adapter an executor, taken from the thread pool or from a
 * lazily created shared two-thread pool, together with ListItemDiffCallback.
 */
package app.premier.recycler

import android.view.ViewGroup
import app.compose3.BaseListAdapter
import app.dispatch.ActionHandler
import app.dispatch.DispatchLambda2
import app.di8.InAppMessagingAdapter
import app.flow13.CoroutineDispatchers
import app.support2.SharedExecutorHolder
import app.threading.ExecutorHolder
import app.thread.pool.ThreadPool
import app.tiers.PremierViewHolder
import background.list.ListItem
import background.list.ListItemDiffCallback
import com.miralio.android.pa.R
import java.util.concurrent.Executors

class PremierAdapter(
    threadPool: ThreadPool,
    coroutineDispatchers: CoroutineDispatchers,
    val onHowQualificationWorksTitleClicked: () -> Unit,
    val onConverterClicked: () -> Unit,
    val onPageSelected: (Int) -> Unit,
    val onButtonClicked: () -> Unit,
    val onCallbackClicked: () -> Unit,
    val onReportButtonClicked: (ReportButtonListItem) -> Unit,
) : BaseListAdapter<ListItem, PremierViewHolder<ListItem>>(
    InAppMessagingAdapter(
        (threadPool as ExecutorHolder).executor ?: run {
            // Fall back to a shared two-thread pool, created on first use
            synchronized(SharedExecutorHolder.lock) {
                // The null check runs inside the lock, so concurrent first constructions create
                // only one pool, which later adapters without an executor of their own reuse.
                if (SharedExecutorHolder.executor == null) {
                    SharedExecutorHolder.executor = Executors.newFixedThreadPool(2)
                }
            }
            SharedExecutorHolder.executor
        },
        ListItemDiffCallback,
    ),
) {
    // Keyed by layout resource id, the same value getItemViewType returns. Passing this to
    // SwitchViewHolderFactory works because the factory reads the callback properties only when
    // invoked, and they are already set as constructor properties.
    private val viewHolderFactories = hashMapOf<Int, (ViewGroup) -> Any>(
        R.layout.item_current_tier to CurrentTierViewHolderRef,
        R.layout.item_space_premier to SpaceViewHolderRef,
        R.layout.item_single_title_premier to SwitchViewHolderFactory(this, 0),
        R.layout.item_next_quarter_tiers to SwitchViewHolderFactory(this, 1),
        R.layout.item_call_back_premier to SwitchViewHolderFactory(this, 2),
        R.layout.item_alert_premier to AlertViewHolderFactory,
        R.layout.item_not_available_benefits to NotAvailableBenefitsViewHolderFactory,
        R.layout.item_premier_benefits to ActionHandler(23, threadPool),
        R.layout.item_premier_requalification_banner to RequalificationBannerViewHolderFactory,
        R.layout.item_skeleton_premier_report to SkeletonReportViewHolderRef,
        R.layout.item_premier_report to DispatchLambda2(24, coroutineDispatchers, this),
    )

    // For example, an item whose layoutId() is R.layout.item_alert_premier gets that id as its
    // view type, so onCreateViewHolder calls AlertViewHolderFactory.
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId()

    override fun onBindViewHolder(holder: PremierViewHolder<ListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    // A view type absent from the map makes !! throw NullPointerException; a factory result that
    // is not a PremierViewHolder fails the cast.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremierViewHolder<ListItem> =
        viewHolderFactories[viewType]!!.invoke(parent) as PremierViewHolder<ListItem>

    override fun onViewAttachedToWindow(holder: PremierViewHolder<ListItem>) {
        holder.onAttached()
    }

    override fun onViewRecycled(holder: PremierViewHolder<ListItem>) {
        holder.onRecycled()
    }
}
