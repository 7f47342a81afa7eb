/*
 * A RecyclerView list adapter for notification items. Diffing uses BackgroundWrapperDiffCallback
 * on the thread pool's executor, or on a shared two-thread pool that is created lazily when the
 * thread pool has none. Each item's viewType() is a layout resource id that selects a view holder
 * factory. Binding either goes through the superclass for a full bind or uses the newest payload
 * as the item.
 */
package notification.list

import android.view.ViewGroup
import app.compose3.BaseListAdapter
import app.feed.BaseNotificationVieHolder
import app.feed.LoadingViewHolder
import app.feed.SpaceViewHolder
import app.support2.BaseViewHolder
import app.support2.SharedExecutorHolder
import app.threading.ExecutorHolder
import background.list.BackgroundWrapperDiffCallback
import background.list.ListItem
import com.miralio.android.pa.R
import differ.DifferConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.thread.pool.ThreadPool

internal class NotificationAdapter(
    threadPool: ThreadPool,
    private val onNotificationClicked: (background.list.ListItem?) -> Unit
) : BaseListAdapter<ListItem, BaseNotificationVieHolder<ListItem>>(
    DifferConfig(resolveExecutor(threadPool), BackgroundWrapperDiffCallback)
) {

    companion object {
        // Falls back to a shared two-thread pool when the thread pool has no executor
        private fun resolveExecutor(threadPool: ThreadPool): ExecutorService {
            // The cast requires threadPool to implement ExecutorHolder; otherwise it throws
            // ClassCastException.
            return when (val executor = (threadPool as ExecutorHolder).executor) {
                null -> {
                    // Creation happens under the lock, so concurrent adapter constructions build
                    // only one shared pool, which later adapters then reuse.
                    synchronized(SharedExecutorHolder.lock) {
                        if (SharedExecutorHolder.executor == null) {
                            SharedExecutorHolder.executor = Executors.newFixedThreadPool(2)
                        }
                    }
                    SharedExecutorHolder.executor
                }
                else -> executor
            }
        }
    }

    /**
     * Keys are layout ids that match item viewType(). Notification rows get the click callback,
     * while empty-space and skeleton rows use bare constructor references.
     */
    private val viewHolderFactories = hashMapOf<Int, (ViewGroup) -> BaseViewHolder>(
        R.layout.list_item_notification to {
            NotificationViewHolder(
                parent = it,
                onNotificationClicked = onNotificationClicked
            )
        },
        R.layout.list_item_notification_empty_space to ::SpaceViewHolder,
        R.layout.list_item_notification_skeleton to ::LoadingViewHolder
    )

    override fun getItemViewType(position: Int): Int {
        // The returned id must be a key of viewHolderFactories, or onCreateViewHolder fails.
        return getItem(position).viewType()
    }

    override fun onBindViewHolder(
        holder: BaseNotificationVieHolder<ListItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, this does a full bind through the superclass; with partial-update
        // payloads, it binds only the newest one, which must be a ListItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val lastPayload: Any = payloads.last()
            // Earlier payloads are ignored; for example, with payloads [a, b], only b is bound.
            holder.bind(lastPayload as ListItem)
        }
    }

    override fun onBindViewHolder(
        holder: BaseNotificationVieHolder<ListItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseNotificationVieHolder<ListItem> {
        // An unknown view type throws NullPointerException here.
        val viewHolderFactory = viewHolderFactories[viewType]!!
        // This unchecked cast assumes every factory returns a BaseNotificationVieHolder.
        return viewHolderFactory(parent) as BaseNotificationVieHolder<ListItem>
    }
}
