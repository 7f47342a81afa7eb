/*
 * A RecyclerView ListAdapter that diffs ListItem lists on a thread pool, maps each item's
 * viewType, a layout resource id, to a view holder, and binds it by calling holder.bind. Five
 * holder types own a coroutine job started in their scope. Detaching a view cancels that job, and
 * re-attaching relaunches the holder's update only if the job was cancelled. The click callbacks
 * given to the constructor are handed to the holders that raise those clicks, so the adapter
 * itself keeps no click logic.
 */
package app.fund.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.binding.TopBarBinding
import app.binding.WrapReviewFlagBinding
import app.flow13.CoroutineDispatchers
import app.fund.buttons.OperationButtonInflater
import app.fund.buttons.OperationButtonItem
import app.list.viewholders.AlertViewHolder
import app.list.viewholders.CloseOrderViewHolder
import app.list.viewholders.CollectingViewHolder
import app.list.viewholders.DescriptionViewHolder
import app.list.viewholders.EmptyViewHolder
import app.list.viewholders.ExdBalanceViewHolder
import app.list.viewholders.ItemViewHolder
import app.list.viewholders.OperationButtonsViewHolder
import app.list.viewholders.TextBalanceViewHolder
import app.premier.binding.OpenOrderListFundBinding
import app.premier.binding.PlaceholderViewHolder
import app.result.layoutInflater
import app.shimmer.binding.CellInfoBanner
import app.thread.pool.ThreadPool
import background.list.ListItem
import background.list.ListItemDiffCallback
import com.miralio.android.pa.R
import kotlinx.coroutines.launch

/**
 * AsyncDifferConfig runs ListItemDiffCallback on threadPool.executor, so list differences are
 * computed off the main thread; threadPool is used only here and not kept as a field.
 */
internal class FundItemsAdapter(
    threadPool: ThreadPool,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val operationButtonInflater: OperationButtonInflater,
    private val onOperationButtonClick: (OperationButtonItem) -> Unit,
    private val onCloseOrderClick: () -> Unit,
    private val onExdBalanceClick: () -> Unit,
) : ListAdapter<ListItem, ItemViewHolder>(
    AsyncDifferConfig.Builder(
        ListItemDiffCallback,
    ).setBackgroundThreadExecutor(
        threadPool.executor,
    ).build(),
) {
    /**
     * The item's own viewType is returned unchanged, so each ListItem must report one of the
     * layout ids handled in onCreateViewHolder, or creating its holder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Three layouts (simple value, profit value, exd value) all inflate CellInfoBanner but get
     * different holders, so the layout id, not the binding, decides behaviour.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Any view type not listed falls to the else branch and throws IllegalStateException
        // instead of returning a default holder.
        return when (viewType) {
            R.layout.item_simple_value_fund -> DescriptionViewHolder(
                coroutineDispatchers,
                CellInfoBanner.inflate(parent.layoutInflater, parent, false),
            )

            R.layout.item_space_fund -> EmptyViewHolder(
                PlaceholderViewHolder.inflate(parent.layoutInflater, parent, false),
            )

            R.layout.item_orders_fund -> CloseOrderViewHolder(
                coroutineDispatchers,
                TopBarBinding.inflate(parent.layoutInflater, parent, false),
                onCloseOrderClick,
            )

            R.layout.item_buttons_fund -> OperationButtonsViewHolder(
                WrapReviewFlagBinding.inflate(parent.layoutInflater, parent, false),
                operationButtonInflater,
                onOperationButtonClick,
            )

            R.layout.item_profit_value_fund -> TextBalanceViewHolder(
                coroutineDispatchers,
                CellInfoBanner.inflate(parent.layoutInflater, parent, false),
            )

            R.layout.item_margin_level_fund -> CollectingViewHolder(
                coroutineDispatchers,
                OpenOrderListFundBinding.inflate(parent.layoutInflater, parent, false),
            )

            // AlertViewHolder is given the parent itself rather than a binding inflated here.
            R.layout.item_alert -> AlertViewHolder(parent)

            R.layout.item_exd_value_fund -> ExdBalanceViewHolder(
                coroutineDispatchers,
                CellInfoBanner.inflate(parent.layoutInflater, parent, false),
                onExdBalanceClick,
            )

            else -> throw IllegalStateException("Unknown View Type")
        }
    }

    // Restarts the holder's job if it was cancelled while the view was detached
    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        holder.apply {
            when (this) {
                is DescriptionViewHolder -> {
                    // Only a cancelled job is replaced; a null job gives null == true, which is
                    // false, and an active job is left running, so neither is touched here.
                    if (job?.isCancelled == true) {
                        job?.cancel()
                        // The new job runs in the holder's scope and reruns just that holder's
                        // update, here setDescription; the other branches do the same with their
                        // own method.
                        job = scope.launch {
                            setDescription()
                        }
                    }
                }

                is TextBalanceViewHolder -> {
                    if (job?.isCancelled == true) {
                        job?.cancel()
                        job = scope.launch {
                            setBalanceTextViewColor()
                        }
                    }
                }

                is CloseOrderViewHolder -> {
                    if (job?.isCancelled == true) {
                        job?.cancel()
                        job = scope.launch {
                            updateCloseButtonState()
                        }
                    }
                }

                is CollectingViewHolder -> {
                    if (job?.isCancelled == true) {
                        job?.cancel()
                        job = scope.launch {
                            setWarningAmountColor()
                        }
                    }
                }

                is ExdBalanceViewHolder -> {
                    if (job?.isCancelled == true) {
                        job?.cancel()
                        job = scope.launch {
                            setExdBonus()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling here is what marks the job as cancelled for onViewAttachedToWindow to relaunch
     * later; holder types outside these five match no branch and are left as they are.
     */
    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        holder.apply {
            when (this) {
                is DescriptionViewHolder -> job?.cancel()
                is TextBalanceViewHolder -> job?.cancel()
                is CloseOrderViewHolder -> job?.cancel()
                is CollectingViewHolder -> job?.cancel()
                is ExdBalanceViewHolder -> job?.cancel()
            }
        }
    }
}
