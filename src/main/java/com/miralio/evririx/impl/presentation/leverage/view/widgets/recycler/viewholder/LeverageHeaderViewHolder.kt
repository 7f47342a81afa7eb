package com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.evririx.impl.presentation.leverage.models.items.HeaderUiItem
import com.miralio.features.account.evririx.impl.databinding.ItemEvriRixHeaderBinding

internal class LeverageHeaderViewHolder(
    binding: ItemEvriRixHeaderBinding,
) : LeveragesViewHolder<HeaderUiItem>(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemEvriRixHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The header shows only what its layout holds, so binding changes nothing.
     */
    override fun bindItem(leverageUiItem: HeaderUiItem) = Unit
}
