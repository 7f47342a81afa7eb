/*
 * Spacer row holder whose bind ignores the item, so the row shows only its inflated layout.
 */
package com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.databinding.ItemSpaceFundBinding

internal class SpaceAccountFundViewHolder(
    binding: ItemSpaceFundBinding,
) : AccountFundViewHolder(binding.root) {

    override fun bind(item: ListItem) = Unit
}
