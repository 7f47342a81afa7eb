/*
 * Shows a mixed list of leverage rows and diffs each submitted list with SimpleListItemDiffUtil.
 * An item's layout resource also serves as its view type, and that type picks the factory that
 * builds its holder. Custom and predefined rows receive the click callbacks passed to the
 * constructor. Partial updates rebind from the first payload when there is one.
 */
package com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import account4.Leverage
import com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder.CustomLeverageViewHolder
import com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder.LeverageHeaderViewHolder
import com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder.LeveragesViewHolder
import com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder.LoadingViewHolder
import com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder.PredefinedLeverageViewHolder
import com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder.SpaceViewHolder
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.SimpleListItemDiffUtil
import com.miralio.features.account.evririx.impl.R

internal class LeveragesAdapter(
    private val onCustomLeverageClicked: (Leverage) -> Unit,
    private val onPredefinedLeverageClicked: (Leverage) -> Unit
) : ListAdapter<ListItem, LeveragesViewHolder<ListItem>>(SimpleListItemDiffUtil) {

    /**
     * Every layoutId an item can report must appear here, because onCreateViewHolder looks up the
     * factory with !!.
     */
    private val viewHolderFactories = mapOf<Int, (ViewGroup) -> LeveragesViewHolder<out ListItem>>(
        R.layout.item_change_leverage_custom
            to { parent -> CustomLeverageViewHolder(parent, onCustomLeverageClicked) },
        R.layout.item_change_leverage_predefined
            to { parent -> PredefinedLeverageViewHolder(parent, onPredefinedLeverageClicked) },
        R.layout.item_change_leverage_header to ::LeverageHeaderViewHolder,
        R.layout.item_change_leverage_loading to ::LoadingViewHolder,
        R.layout.item_change_leverage_space to ::SpaceViewHolder
    )

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeveragesViewHolder<ListItem> {
        // The cast is unchecked. It holds because the view type came from the bound item's own
        // layoutId.
        return viewHolderFactories[viewType]!!.invoke(parent) as LeveragesViewHolder<ListItem>
    }

    override fun onBindViewHolder(holder: LeveragesViewHolder<ListItem>, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onBindViewHolder(holder: LeveragesViewHolder<ListItem>, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the base call falls back to the full bind above. Otherwise the first
        // payload is taken as the new item, and any later payloads are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else (payloads.first() as ListItem).let(holder::bindItem)
    }

}
