/*
 * Renders the show-more row of the transaction list. A ShowMore item carries only a loading flag.
 * On bind, the root view's loader is shown or hidden to match that flag, and taps are forwarded to
 * the onClick callback passed to the constructor.
 */
package com.miralio.features.exd.impl.presentation.transactions.views.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.exd.impl.databinding.FeatureExdItemTransactionsShowMoreBinding

internal class ExdTransactionsShowMoreDelegate(val onClick: () -> Unit) : AbsAdapterDelegate<List<GroupItem<*>>>() {

    data class ShowMore(val isLoading: Boolean)

    inner class ShowMoreViewHolder(val binding: FeatureExdItemTransactionsShowMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(list: List<GroupItem<*>>, pos: Int): Boolean {
        return list[pos].item is ShowMore
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FeatureExdItemTransactionsShowMoreBinding.inflate(parent.layoutInflater, parent, false)
        return ShowMoreViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<GroupItem<*>>, position: Int, holder: RecyclerView.ViewHolder) {
        holder as ShowMoreViewHolder

        // Unlike the holder cast above, a non-ShowMore item returns quietly here, leaving the
        // holder's loader and listener as the last bind set them.
        val item = items[position].item as? ShowMore ?: return
        holder.binding.root.setLoaderVisible(item.isLoading)
        // Each bind replaces the previous listener; taps call onClick whether or not isLoading is
        // true.
        holder.binding.root.setOnClickListener { onClick() }
    }
}
