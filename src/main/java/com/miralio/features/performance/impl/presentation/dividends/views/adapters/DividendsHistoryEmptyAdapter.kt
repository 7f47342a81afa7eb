/*
 * Shows a single empty-state row after the paged dividend history once that history has finished
 * loading with no rows. The row's layout is static, so binding does nothing.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.adapters

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.performance.databinding.ListItemDividendsEmptyBinding

internal class DividendsHistoryEmptyAdapter(
  private val historyItemCount: () -> Int
) : LoadStateAdapter<DividendsHistoryEmptyAdapter.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) = Unit

  override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
    ViewHolder(ListItemDividendsEmptyBinding.inflate(parent.layoutInflater, parent, false))

  /**
   * The count comes from a lambda read on each check, so it sees the history's current size. Any
   * loading or error state hides the row.
   */
  override fun displayLoadStateAsItem(loadState: LoadState): Boolean =
    loadState is LoadState.NotLoading && loadState.endOfPaginationReached && historyItemCount() == 0


  public class ViewHolder(public val binding: ListItemDividendsEmptyBinding) :
    RecyclerView.ViewHolder(binding.root)
}
