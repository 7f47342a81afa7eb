/*
 * Binds account rows to view holders, with list diffing run on the thread pool's executor.
 * onCreateViewHolder builds one AccountViewHolder per row and hands it the shared collaborators.
 * onBindViewHolder fills in the static fields, restarts four render coroutines and rebinds swipe
 * state keyed by account number. The holder's four job fields are shared with the attach and
 * detach callbacks. Detach cancels every job, and attach relaunches only the jobs that are
 * cancelled.
 */
package account.ui

import accountlist.state.AccountUiModel
import accountlist.state.BackgroundState
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.accounts.badge.AccountTypesBadgeInflater
import com.miralio.android.uikit.widgets.badge.BadgeShape
import app.flow13.CoroutineDispatchers
import app.swipe.SwipeStateController
import app.theme.getColorFromAttr
import app.thread.pool.ThreadPool
import app.ui.bridge.TradingEventsDiffCallback
import app.ui.layoutInflater
import com.miralio.android.pa.R
import com.miralio.features.account.list.impl.databinding.ItemAccountAccountsListBinding
import kotlinx.coroutines.launch

class AccountsListAdapter(
    threadPool: ThreadPool,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val swipeViewBinder: SwipeStateController,
    private val accountTypesBadgeInflater: AccountTypesBadgeInflater,
    private val onAccountClicked: (pageState: AccountUiModel) -> Unit,
    private val onArchiveClicked: (pageState: AccountUiModel) -> Unit,
) : ListAdapter<AccountUiModel, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(TradingEventsDiffCallback())
        .setBackgroundThreadExecutor(threadPool.executor)
        .build()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // gives the view correct layout params.
        val binding = ItemAccountAccountsListBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        // There is a single view type, so viewType is ignored and every holder gets the same
        // dispatchers, badge inflater, swipe controller and callbacks.
        return AccountViewHolder(
            coroutineDispatchers = coroutineDispatchers,
            binding = binding,
            accountTypesBadgeInflater = accountTypesBadgeInflater,
            swipeViewBinder = swipeViewBinder,
            onAccountClicked = onAccountClicked,
            onArchiveClicked = onArchiveClicked
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only ever returns AccountViewHolder.
        val viewHolder = holder as AccountViewHolder
        val scope = viewHolder.scope
        val pageState = getItem(position)!!
        // The model is stored before the jobs below are launched, so each relaunch starts after
        // the holder has the new model.
        viewHolder.pageState = pageState
        val binding = viewHolder.binding
        val account = pageState.accountModel
        val number = account.number

        // The listener captures this bind's pageState, and rebinding replaces it, so a recycled
        // row reports its current account.
        binding.accountView.setOnClickListener { viewHolder.onAccountClicked(pageState) }
        binding.accountNameView.text = pageState.accountName

        // Full badges use the overload with BadgeShape.Rounded; otherwise the overload without a
        // shape is used.
        if (pageState.showFullBadges) {
            viewHolder.accountTypesBadgeInflater.inflateBadges(
                account,
                binding.accountTypesView,
                BadgeShape.Rounded,
                pageState.isBadgeHighlighted
            )
        } else {
            viewHolder.accountTypesBadgeInflater.inflateBadges(
                account,
                binding.accountTypesView,
                pageState.isBadgeHighlighted
            )
        }

        // The OnPaper colour comes from a theme attribute, with Color.MAGENTA passed as the
        // fallback.
        when (pageState.backgroundState) {
            is BackgroundState.OnPaper -> binding.accountView.setCardBackgroundColor(
                binding.accountView.getColorFromAttr(R.attr.color_background_onpaper, Color.MAGENTA)
            )
            is BackgroundState.Transparent -> binding.accountView.setCardBackgroundColor(Color.TRANSPARENT)
        }

        // Each previous job is cancelled before its replacement starts, so a recycled holder runs
        // at most one job of each kind.
        viewHolder.loadJob?.cancel()
        viewHolder.loadJob = scope.launch { viewHolder.renderOrderLoadingState() }
        viewHolder.refreshJob?.cancel()
        viewHolder.refreshJob = scope.launch { viewHolder.renderRefreshState() }
        viewHolder.ordersJob?.cancel()
        viewHolder.ordersJob = scope.launch { viewHolder.renderOrderCountState() }
        viewHolder.balanceJob?.cancel()
        viewHolder.balanceJob = scope.launch { viewHolder.renderBalanceState() }

        // reset for this account number comes before bind of the root swipe layout under the same
        // key.
        viewHolder.swipeViewBinder.reset(number)
        viewHolder.swipeViewBinder.bind(swipeLayout = binding.root, key = number)
        binding.archiveButtonView.icon = pageState.swipeArchivationButtonModel.icon
        binding.archiveButtonView.text = pageState.swipeArchivationButtonModel.name
        binding.archiveButtonView.setOnClickListener { viewHolder.onArchiveClicked(pageState) }
    }

    /**
     * Only cancelled jobs are relaunched. A null job (holder never bound) stays null, and an
     * active or normally finished job is kept. For example, after a detach cancelled all four
     * active jobs, attach relaunches all four.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as AccountViewHolder
        val scope = viewHolder.scope
        // Restart the collectors that were cancelled while the view was detached.
        viewHolder.loadJob?.also {
            if (it.isCancelled) {
                viewHolder.loadJob?.cancel()
                viewHolder.loadJob = scope.launch { viewHolder.renderOrderLoadingState() }
            }
        }
        viewHolder.refreshJob?.also {
            if (it.isCancelled) {
                viewHolder.refreshJob?.cancel()
                viewHolder.refreshJob = scope.launch { viewHolder.renderRefreshState() }
            }
        }
        viewHolder.ordersJob?.also {
            if (it.isCancelled) {
                viewHolder.ordersJob?.cancel()
                viewHolder.ordersJob = scope.launch { viewHolder.renderOrderCountState() }
            }
        }
        viewHolder.balanceJob?.also {
            if (it.isCancelled) {
                viewHolder.balanceJob?.cancel()
                viewHolder.balanceJob = scope.launch { viewHolder.renderBalanceState() }
            }
        }
    }

    /**
     * Calling cancel on a job that already finished normally leaves isCancelled false, so that job
     * is not relaunched on the next attach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as AccountViewHolder
        viewHolder.loadJob?.cancel()
        viewHolder.refreshJob?.cancel()
        viewHolder.ordersJob?.cancel()
        viewHolder.balanceJob?.cancel()
    }
}
