/*
 * Binds one account row of the accounts list. The title, type badges, background, account number
 * and archive swipe action are set once per bind. The orders badge, equity text and equity
 * visibility instead follow flows on the current item. Each of those three flows is collected in
 * its own job on a main-dispatcher scope owned by the holder, and the jobs read the stored item.
 * bind always restarts all three collections, disableSubscriptions cancels them, and
 * enableSubscriptions restarts only the cancelled ones, so the adapter pairs the last two with
 * attach and detach.
 */
package com.miralio.features.accountlist.impl.presentation.view.widgets.recycler

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.hideContent
import com.miralio.core.widget.swipe.SwipeLayoutButton
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.account.list.impl.databinding.ItemAccountAccountsListBinding
import com.miralio.features.accountlist.impl.presentation.models.OrdersState
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class AccountViewHolder(
  private val binding: ItemAccountAccountsListBinding,
  private val accountTypesBadgeInflater: AccountTypesBadgeInflater,
  private val swipeViewBinder: SwipeViewBinder,
  private val onAccountClicked: (UiAccountModel) -> Unit,
  private val onArchiveClicked: (UiAccountModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  private companion object {
    const val ANIMATION_DURATION = 250L
  }

  private var item: UiAccountModel? = null

  /**
   * Only the individual jobs below are cancelled in this class; the scope itself is kept for the
   * holder's whole life.
   */
  private val scope = CoroutineScope(Dispatchers.Main)

  /**
   * Null until the first bind, and enableSubscriptions launches nothing for a null job.
   */
  private var ordersJob: Job? = null
  private var equityJob: Job? = null
  private var equityHiddenJob: Job? = null

  private val accountView: MaterialCardView
    get() = binding.accountView

  private val accountNameView: TextView
    get() = binding.accountNameView

  private val accountNumberView: TextView
    get() = binding.accountNumber

  private val accountTypesView: LinearLayout
    get() = binding.accountTypesView

  private val archiveButtonView: SwipeLayoutButton
    get() = binding.archiveButtonView

  private val ordersCountView: BadgeView
    get() = binding.ordersCountView

  private val equityView: TextView
    get() = binding.equityView

  fun bind(item: UiAccountModel) {
    // Stored first because each collector reads the flow from this field when its coroutine runs,
    // not from the parameter.
    this.item = item

    bindAccountClick(item)

    accountNameView.text = item.title

    bindAccountTypes(item)

    bindBackground(item.backgroundState)

    observeOrders()

    observeEquity()

    observeEquityHidden()

    bindAccountNumber(item.accountNumberState)

    bindArchiveButton(item)
  }

  private fun bindAccountClick(item: UiAccountModel) {
    accountView.setOnClickListener { onAccountClicked(item) }
  }

  fun disableSubscriptions() {
    ordersJob?.cancel()
    equityJob?.cancel()
    equityHiddenJob?.cancel()
  }

  fun enableSubscriptions() {
    // Only cancelled jobs restart; a job that is still running, or whose flow ended on its own,
    // has isCancelled false and is left as is.
    if (ordersJob?.isCancelled == true) {
      observeOrders()
    }

    if (equityJob?.isCancelled == true) {
      observeEquity()
    }

    if (equityHiddenJob?.isCancelled == true) {
      observeEquityHidden()
    }
  }

  private fun bindAccountTypes(item: UiAccountModel) {
    // showAccountType picks the full badge set; otherwise the inflater is asked to leave out the
    // real/demo badge.
    if (item.showAccountType) {
      accountTypesBadgeInflater.inflate(item.accountModel, accountTypesView)
    } else {
      accountTypesBadgeInflater.inflateWithoutRealOrDemo(item.accountModel, accountTypesView)
    }
  }

  private fun bindArchiveButton(item: UiAccountModel) {
    val accountNumber = item.accountModel.number

    // The swipe layout is keyed by account number: it is closed for this number, then the recycled
    // root view is bound under the same key.
    swipeViewBinder.closeLayout(accountNumber)
    swipeViewBinder.bind(binding.root, accountNumber)

    with(archiveButtonView) {
      setIcon(item.swipeArchivationButtonModel.iconRes)
      setText(item.swipeArchivationButtonModel.titleRes)
      // The listener captures this bind's item, so a recycled row reports the account it currently
      // shows.
      setOnClickListener { onArchiveClicked(item) }
    }
  }

  private fun bindOrders(state: OrdersState) {
    when (state) {
      is OrdersState.Hidden -> {
        // Alpha is reset to 0 so that the next Shown state fades the badge in from fully
        // transparent over 250 ms.
        ordersCountView.alpha = 0f
        ordersCountView.invisible()
      }

      is OrdersState.Shown -> {
        // The model is set before the view becomes visible and starts fading, so the old badge
        // content never shows.
        ordersCountView.setModel(state.badgeModel)
        ordersCountView.visible()
        with(ordersCountView) {
          animate()
            .alpha(1f)
            .setDuration(ANIMATION_DURATION)
            .start()
        }
      }
    }
  }

  private fun bindAccountNumber(state: UiAccountModel.AccountNumberState) {
    when (state) {
      is UiAccountModel.AccountNumberState.Hidden -> {
        // gone rather than invisible, so a hidden number takes no space in the row, unlike the
        // orders badge.
        accountNumberView.gone()
      }

      is UiAccountModel.AccountNumberState.Shown -> {
        accountNumberView.text = state.value
        accountNumberView.visible()
      }
    }
  }

  private fun bindBackground(backgroundState: UiAccountModel.BackgroundState) {
    when (backgroundState) {
      is UiAccountModel.BackgroundState.NotSelected -> {
        accountView.setCardBackgroundColor(Color.TRANSPARENT)
      }

      is UiAccountModel.BackgroundState.Selected -> {
        // The colour comes from a theme attribute on the card's context, so it follows the active
        // theme.
        val backgroundColor = accountView.getColorByAttr(R.attr.color_background_onpaper)
        accountView.setCardBackgroundColor(backgroundColor)
      }
    }
  }

  private fun observeOrders() {
    // Any earlier collector is cancelled first, so a rebind never leaves two coroutines writing to
    // the same badge.
    ordersJob?.cancel()
    ordersJob = scope.launch {
      // If item is null the coroutine ends at once without collecting; collectLatest drops an
      // unfinished bind when a newer state arrives.
      item?.ordersStateFlow?.collectLatest { state ->
        bindOrders(state)
      }
    }
  }

  private fun observeEquity() {
    // Same cancel-then-launch pattern as orders, keeping a single equity collector per holder.
    equityJob?.cancel()
    equityJob = scope.launch {
      item?.equityFlow?.collectLatest { value ->
        equityView.text = value
      }
    }
  }

  private fun observeEquityHidden() {
    equityHiddenJob?.cancel()
    // A separate flow controls only whether the equity text is masked, independent of the value
    // set by the equity collector.
    equityHiddenJob = scope.launch {
      item?.isEquityHiddenFlow?.collectLatest { value ->
        equityView.hideContent(value)
      }
    }
  }
}
