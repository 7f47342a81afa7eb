package com.miralio.features.cymenex.presentation.orders.views.adapters

import androidx.recyclerview.widget.DiffUtil
import com.miralio.features.cymenex.presentation.orders.models.CymeNexOrderModel

internal object CymeNexOrderDiffCallback {

    /**
     * Rows are the same order when their tickets match, and unchanged when the whole models are equal.
     */
    val callback = object : DiffUtil.ItemCallback<CymeNexOrderModel>() {
        override fun areItemsTheSame(oldItem: CymeNexOrderModel, newItem: CymeNexOrderModel): Boolean =
            oldItem.ticket == newItem.ticket

        override fun areContentsTheSame(oldItem: CymeNexOrderModel, newItem: CymeNexOrderModel): Boolean =
            oldItem == newItem
    }
}
