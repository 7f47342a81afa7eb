/*
 * Shows UiAccountModel items in a RecyclerView through ListAdapter diffing with AccountsDiffUtils.
 * Each row gets an AccountViewHolder that shares one swipe binder, one badge inflater and the two
 * click callbacks. Each holder's flow collections follow window attachment: they stop when a row
 * detaches and resume when it reattaches.
 */
package com.miralio.features.accountlist.impl.presentation.view.widgets.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.account.list.impl.databinding.ItemAccountAccountsListBinding
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel

internal class AccountsAdapter(
  private val swipeViewBinder: SwipeViewBinder,
  private val accountTypesBadgeInflater: AccountTypesBadgeInflater,
  private val onAccountClicked: (UiAccountModel) -> Unit,
  private val onArchiveClicked: (UiAccountModel) -> Unit
) : ListAdapter<UiAccountModel, AccountViewHolder>(AccountsDiffUtils()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
    val binding = ItemAccountAccountsListBinding.inflate(parent.layoutInflater, parent, false)
    return AccountViewHolder(
      binding = binding,
      accountTypesBadgeInflater = accountTypesBadgeInflater,
      swipeViewBinder = swipeViewBinder,
      onAccountClicked = onAccountClicked,
      onArchiveClicked = onArchiveClicked
    )
  }

  override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
    // bind restarts all of the holder's flow collections for the item now at this position.
    holder.bind(getItem(position))
  }

  override fun onViewAttachedToWindow(holder: AccountViewHolder) {
    super.onViewAttachedToWindow(holder)
    // Resumes only the collections stopped by an earlier detach; a freshly bound holder is already
    // collecting.
    holder.enableSubscriptions()
  }

  override fun onViewDetachedFromWindow(holder: AccountViewHolder) {
    super.onViewDetachedFromWindow(holder)
    // Stops flow updates for off-screen rows while the holder waits to be reattached or recycled.
    holder.disableSubscriptions()
  }
}
