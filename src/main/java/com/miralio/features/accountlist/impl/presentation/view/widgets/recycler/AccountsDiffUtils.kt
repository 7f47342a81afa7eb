package com.miralio.features.accountlist.impl.presentation.view.widgets.recycler

import androidx.recyclerview.widget.DiffUtil
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel

/**
 * Rows are the same account when the numbers match; their content is the same when the models are
 * equal (equity and orders are left out there, as they reach the row through the model's flows).
 */
internal class AccountsDiffUtils : DiffUtil.ItemCallback<UiAccountModel>() {

    override fun areItemsTheSame(oldItem: UiAccountModel, newItem: UiAccountModel): Boolean =
        oldItem.accountModel.number == newItem.accountModel.number

    override fun areContentsTheSame(oldItem: UiAccountModel, newItem: UiAccountModel): Boolean =
        oldItem == newItem
}
