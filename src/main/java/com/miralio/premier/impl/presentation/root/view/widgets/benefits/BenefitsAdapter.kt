/*
 * Displays benefit items in a RecyclerView, diffing updates with SimpleListItemDiffUtil and
 * handing each item to a BenefitsViewHolder that fills its views.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.benefits

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.SimpleListItemDiffUtil
import com.miralio.premier.impl.presentation.root.models.list.BenefitListUiItem

internal class BenefitsAdapter : ListAdapter<ListItem, BenefitsViewHolder>(SimpleListItemDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BenefitsViewHolder(parent)

    override fun onBindViewHolder(viewHolder: BenefitsViewHolder, position: Int) {
        // A list item of any other type throws ClassCastException here.
        val item = getItem(position) as BenefitListUiItem
        viewHolder.bind(item)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId
}
