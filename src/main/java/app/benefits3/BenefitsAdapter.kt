/*
 * List adapter for benefit rows: items are diffed on the thread pool's executor, and each item's
 * layout resource serves as its view type. That type selects a factory which builds the matching
 * view holder. Binding hands the item at a position to its holder. The qualification row's holder
 * receives the click callback passed in at construction.
 */
package app.benefits3

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import background.list.BackgroundWrapperDiffCallback
import com.miralio.core.widget.recycler.optional.ListItem
import app.compose3.BaseListAdapter
import app.ui.benefits.BenefitQualificationViewHolder
import app.ui.benefits.BenefitSpaceViewHolder
import app.ui.benefits.BenefitTierViewHolder
import app.ui.benefits.BenefitViewHolder
import app.ui.benefits.ObvaNiaViewHolder
import com.miralio.android.pa.R
import st.ThreadPool

class BenefitsAdapter(
    threadPool: ThreadPool,
    private val onQualificationClicked: () -> Unit,
) : BaseListAdapter<ListItem, ObvaNiaViewHolder<ListItem>>(
    AsyncDifferConfig.Builder<ListItem>(BackgroundWrapperDiffCallback)
        .setBackgroundThreadExecutor(threadPool.executor)
        .build()
) {
    /**
     * Keyed by layout resource; each key must match a layoutRes value returned by items in the
     * list.
     */
    private val viewHolderFactories = hashMapOf<Int, (ViewGroup) -> RecyclerView.ViewHolder>(
        R.layout.item_benefit_tier to ::BenefitTierViewHolder,
        R.layout.item_benefit_concrete to ::BenefitViewHolder,
        R.layout.item_benefit_space to ::BenefitSpaceViewHolder,
        R.layout.item_benefit_qualification_criteria to { parent ->
            BenefitQualificationViewHolder(parent, onQualificationClicked)
        }
    )

    /**
     * Returning the layout resource lets onCreateViewHolder look up the factory under the same
     * number.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes()
    }

    override fun onBindViewHolder(holder: ObvaNiaViewHolder<ListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ObvaNiaViewHolder<ListItem> {
        // A layout with no factory entry throws here. The cast assumes every factory builds a
        // ObvaNiaViewHolder.
        return viewHolderFactories[viewType]!!.invoke(parent) as ObvaNiaViewHolder<ListItem>
    }

}
