/*
 * Renders date header rows in a grouped transaction list: a GroupItem holding a Header is matched
 * by its runtime type, inflated into its own binding, and the root view's text is set to the
 * header's Date passed through toDateFormat.
 */
package com.miralio.features.exd.impl.presentation.transactions.views.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.toDateFormat
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.exd.impl.databinding.FeatureExdItemTransactionsHeaderBinding
import java.util.Date

internal class ExdTransactionsDateHeaderDelegate : AbsAdapterDelegate<List<GroupItem<*>>>() {

    /**
     * Its only content is the date; as a data class, two headers with equal dates compare equal.
     */
    data class Header(val date: Date)

    inner class HeaderViewHolder(val binding: FeatureExdItemTransactionsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(items: List<GroupItem<*>>, position: Int): Boolean {
        return items[position].item is Header
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FeatureExdItemTransactionsHeaderBinding.inflate(parent.layoutInflater, parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<GroupItem<*>>, position: Int, holder: RecyclerView.ViewHolder) {
        // The cast relies on the adapter binding this holder only to positions where isForViewType
        // matched; any other holder throws ClassCastException here.
        holder as HeaderViewHolder

        val item = items[position].item as Header
        holder.binding.root.text = item.date.toDateFormat()
    }
}
