/*
 * Shows a mixed list of ListItem rows, using each item's layoutId both as the view type and as the
 * key into a map of holder factories. ListAdapter with SimpleListItemDiffUtil works out list
 * changes, and binding hands each item to its ObvaNiaViewHolder. Three of the four factories are
 * stateless singleton objects. The qualification factory is an inner class, so it can pass the
 * adapter's click callback to the button holder.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.SimpleListItemDiffUtil
import com.miralio.features.premier.impl.R
import com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders.ObvaNiaConcreteBenefitViewHolder
import com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders.ObvaNiaQualificationCriteriaButtonViewHolder
import com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders.ObvaNiaSpaceViewHolder
import com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders.ObvaNiaTierViewHolder
import com.miralio.premier.impl.presentation.benifits.view.widgets.recycler.viewholders.ObvaNiaViewHolder

internal class ObvaNiaAdapter(
    private val onQualificationClicked: (() -> Unit)
) : ListAdapter<ListItem, ObvaNiaViewHolder<ListItem>>(SimpleListItemDiffUtil) {

    /**
     * Keys are layout resource ids, and a layoutId with no entry makes the !! lookup in
     * onCreateViewHolder throw NullPointerException. A new row type needs an entry under the same
     * layout id its item reports.
     */
    private val viewHolderFactories = hashMapOf<Int, (ViewGroup) -> RecyclerView.ViewHolder>(
        R.layout.item_benefit_tier to TierViewHolderFactory,
        R.layout.item_benefit_concrete to ConcreteBenefitViewHolderFactory,
        R.layout.item_benefit_space to SpaceViewHolderFactory,
        R.layout.item_benefit_qualification_criteria to QualificationCriteriaButtonViewHolderFactory()
    )

    override fun getItemViewType(position: Int): Int {
        // For example, an item reporting R.layout.item_benefit_tier yields that id, and
        // onCreateViewHolder then resolves it to TierViewHolderFactory.
        return getItem(position).layoutId
    }

    /**
     * The item is passed as a plain ListItem, and the matching holder was chosen earlier by the
     * item's layoutId.
     */
    override fun onBindViewHolder(holder: ObvaNiaViewHolder<ListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObvaNiaViewHolder<ListItem> {
        // Each factory must return a ObvaNiaViewHolder. Any other holder type fails this
        // cast with ClassCastException. The generic argument is erased and not checked.
        return viewHolderFactories[viewType]!!(parent) as ObvaNiaViewHolder<ListItem>
    }

    /**
     * As an object, this factory keeps no state, so one instance serves every adapter.
     */
    private object SpaceViewHolderFactory : (ViewGroup) -> RecyclerView.ViewHolder {
        override fun invoke(parent: ViewGroup): RecyclerView.ViewHolder {
            return createViewHolder(parent)
        }

        private fun createViewHolder(parent: ViewGroup): ObvaNiaSpaceViewHolder {
            return ObvaNiaSpaceViewHolder(parent)
        }
    }

    private object TierViewHolderFactory : (ViewGroup) -> RecyclerView.ViewHolder {
        override fun invoke(parent: ViewGroup): RecyclerView.ViewHolder {
            return createViewHolder(parent)
        }

        private fun createViewHolder(parent: ViewGroup): ObvaNiaTierViewHolder {
            return ObvaNiaTierViewHolder(parent)
        }
    }

    private object ConcreteBenefitViewHolderFactory : (ViewGroup) -> RecyclerView.ViewHolder {
        override fun invoke(parent: ViewGroup): RecyclerView.ViewHolder {
            return createViewHolder(parent)
        }

        private fun createViewHolder(parent: ViewGroup): ObvaNiaConcreteBenefitViewHolder {
            return ObvaNiaConcreteBenefitViewHolder(parent)
        }
    }

    /**
     * Unlike the other factories, this one is inner because it reads onQualificationClicked from
     * the enclosing adapter, and one instance is made per adapter when the map is built.
     */
    private inner class QualificationCriteriaButtonViewHolderFactory : (ViewGroup) -> RecyclerView.ViewHolder {
        override fun invoke(parent: ViewGroup): RecyclerView.ViewHolder {
            return createViewHolder(parent)
        }

        private fun createViewHolder(parent: ViewGroup): ObvaNiaQualificationCriteriaButtonViewHolder {
            return ObvaNiaQualificationCriteriaButtonViewHolder(
                parent,
                onQualificationClicked
            )
        }
    }
}
