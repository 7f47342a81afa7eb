package com.miralio.premier.impl.presentation.benifits.view.widgets.pager

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.miralio.core.widget.recycler.optional.ListItem

/**
 * A page is the same page when it starts with the same item (its tier); its contents are the same
 * when all its items are equal.
 */
internal object BenefitsDiffUtils : DiffUtil.ItemCallback<List<ListItem>>() {

    override fun areItemsTheSame(oldItem: List<ListItem>, newItem: List<ListItem>): Boolean =
        oldItem.firstOrNull()?.id == newItem.firstOrNull()?.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: List<ListItem>, newItem: List<ListItem>): Boolean = oldItem == newItem
}
