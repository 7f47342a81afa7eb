/*
 * Load state adapter that shows one empty-list row, and only once paging has finished with no
 * history items. The history count comes from a supplied lambda and is read each time the state is
 * checked. The row is static, so binding does nothing.
 */
package com.miralio.performance.presentation.dividends.views.adapters

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.performance.databinding.ListItemDividendsEmptyBinding

internal class DividendsHistoryEmptyAdapter(
    private val historyItemCount: () -> Int,
) : LoadStateAdapter<DividendsHistoryEmptyAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {

    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // A loading or error state, or more pages still to come, keeps the row hidden even while
        // the list is empty.
        return loadState is LoadState.NotLoading && loadState.endOfPaginationReached && historyItemCount() == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder =
        ViewHolder(ListItemDividendsEmptyBinding.inflate(parent.layoutInflater, parent, false))

    class ViewHolder(val binding: ListItemDividendsEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
