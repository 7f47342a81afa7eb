/*
 * Supplies the footer row that a paging list shows while its next page loads, with the layout
 * chosen by the type passed in. Type 0 inflates the benefit footer, type 1 the dividends loader,
 * and any other value the dividends skeleton, which is checked for required children and then
 * covered by a skeleton screen. onBindViewHolder and displayLoadStateAsItem switch on the same
 * type, so the holder class that is created must match the cast made when binding.
 */
package performance.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dividends.ui.DividendsLoaderViewHolder
import app.dividends.ui.DividendsSkeletonViewHolder
import app.ui.performance.FrameStateBinding
import com.miralio.android.pa.R
import com.miralio.core.widget.skeleton.ViewSkeletonScreen
import com.miralio.android.uikit.utils.layoutInflater

class PagingLoadStateAdapter(
    val type: Int
) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): RecyclerView.ViewHolder {
        // Each branch inflates without attaching to the parent, which leaves RecyclerView to add
        // the view itself.
        return when (type) {
            0 -> {
                val view = parent.layoutInflater
                    .inflate(R.layout.list_item_performance_benefit_footer, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as FrameLayout
                FrameStateBinding(layout, 2)
                BenefitFooterViewHolder(layout)
            }
            1 -> {
                val view = parent.layoutInflater
                    .inflate(R.layout.list_item_dividends_loader, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as FrameLayout
                FrameStateBinding(layout, 1)
                DividendsLoaderViewHolder(layout)
            }
            else -> {
                val view = parent.layoutInflater
                    .inflate(R.layout.list_item_dividends_skeleton, parent, false)
                // missingId always holds the id being looked up, so the exception below names the
                // first child that is absent: if amount is found but date is not, the message
                // names R.id.date.
                var missingId = R.id.amount
                val amount = ViewBindings.findChildViewById<View>(view, R.id.amount)
                if (amount != null) {
                    missingId = R.id.date
                    val date = ViewBindings.findChildViewById<View>(view, R.id.date)
                    if (date != null) {
                        missingId = R.id.position
                        val position = ViewBindings.findChildViewById<View>(view, R.id.position)
                        if (position != null) {
                            missingId = R.id.symbol
                            val symbol = ViewBindings.findChildViewById<View>(view, R.id.symbol)
                            if (symbol != null) {
                                missingId = R.id.symbolIcon
                                val symbolIcon = ViewBindings.findChildViewById<View>(view, R.id.symbolIcon)
                                if (symbolIcon != null) {
                                    val layout = view as LinearLayout
                                    val holder = DividendsSkeletonViewHolder(layout)
                                    // Shows a skeleton placeholder over the item layout
                                    val builder = ViewSkeletonScreen.Builder(layout)
                                    builder.load(R.layout.list_item_dividends_skeleton)
                                    builder.build().show()
                                    return holder
                                }
                            }
                        }
                    }
                }
                // This is reached only when one of the five child lookups returns null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: LoadState
    ) {
        // Nothing is bound here; the casts only throw ClassCastException if the holder does not
        // match the type.
        when (type) {
            0 -> holder as BenefitFooterViewHolder
            1 -> holder as DividendsLoaderViewHolder
            else -> holder as DividendsSkeletonViewHolder
        }
    }

    override fun displayLoadStateAsItem(
        loadState: LoadState
    ) = when (type) {
        // All three types show their row only while loading, so the NotLoading and Error states
        // add no item.
        0 -> loadState is LoadState.Loading
        1 -> loadState is LoadState.Loading
        else -> loadState is LoadState.Loading
    }

}
