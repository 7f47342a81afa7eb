package paging

import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * One adapter for a paged list: the selector row, the refresh load-state row, the end-of-list
 * row, the paged items and the append load-state row, in that order. The refresh state goes to
 * the header, the append state to the holder and the footer; the paged items leave the list while
 * the header shows its row and come back at their place when it hides it.
 */
fun PagingAdapter(
    selector: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    header: LoadStateAdapter<out RecyclerView.ViewHolder>,
    holder: LoadStateAdapter<out RecyclerView.ViewHolder>,
    pagedAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    loadStateAdapter: LoadStateAdapter<out RecyclerView.ViewHolder>,
): ConcatAdapter {
    val adapter = ConcatAdapter(selector, header, holder, pagedAdapter, loadStateAdapter)
    pagedAdapter.addLoadStateListener { loadStates ->
        header.loadState = loadStates.refresh
        holder.loadState = loadStates.append
        loadStateAdapter.loadState = loadStates.append
        val showsHeader = header.displayLoadStateAsItem(loadStates.refresh)
        val containsItems = adapter.adapters.contains(pagedAdapter)
        if (!showsHeader && !containsItems) {
            adapter.addAdapter(PAGED_INDEX, pagedAdapter)
        } else if (showsHeader && containsItems) {
            adapter.removeAdapter(pagedAdapter)
        }
    }
    return adapter
}

private const val PAGED_INDEX = 3
