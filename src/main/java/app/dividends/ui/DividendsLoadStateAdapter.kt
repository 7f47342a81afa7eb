/*
 * Shows one static empty-state row as the paging load-state item. The row appears only when
 * loading has finished, the end of the list is reached and historyItemCount reports zero. Binding
 * does nothing because the inflated layout has no content that depends on the state.
 */
package app.dividends.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import app.performance.dividends.PerformanceDividendsDependencyProvider
import app.ui.performance.FrameStateBinding
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.layoutInflater

public class DividendsLoadStateAdapter(private val historyItemCount: PerformanceDividendsDependencyProvider,
) : LoadStateAdapter<PlaceholderViewHolder>() {
    public override fun onBindViewHolder(holder: PlaceholderViewHolder, state: LoadState) {
        return
    }

    public override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PlaceholderViewHolder {
        val inflater: LayoutInflater = parent.layoutInflater
        val view: View? = inflater.inflate(R.layout.list_item_dividends_empty, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return PlaceholderViewHolder(FrameStateBinding(view as FrameLayout, 0))
    }

    public override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The provider is invoked on each check and its result is cast to Number. For example,
        // NotLoading at the end of the list with a count of 0 shows the row; a count of 3, or a
        // Loading state, hides it.
        return loadState is LoadState.NotLoading && loadState.endOfPaginationReached && (historyItemCount.invoke() as Number).toInt() == 0
    }
}
