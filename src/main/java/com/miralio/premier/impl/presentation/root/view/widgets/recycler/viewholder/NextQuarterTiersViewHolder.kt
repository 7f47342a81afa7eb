/*
 * Binds the next-quarter tiers row, whose root view is a custom widget that takes callbacks and a
 * tier list. The three callbacks are fixed at construction and stored in the holder. `bind` copies
 * them onto the root view again each time, submits the item's tiers and then selects the item's
 * tab index.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemNextQuarterTiersBinding
import com.miralio.premier.impl.presentation.root.models.list.NextQuarterTiersListUiItem

internal class NextQuarterTiersViewHolder(
    private val binding: ItemNextQuarterTiersBinding,
    private val onHowQualificationWorksTitleClicked: () -> Unit,
    private val onConverterClicked: () -> Unit,
    private val onPageSelected: (Int) -> Unit
) : PremierViewHolder<NextQuarterTiersListUiItem>(binding.root) {

    /**
     * Same cached reflective inflation as the other holders. The callbacks are passed through
     * unchanged to the primary constructor.
     */
    constructor(
        parent: ViewGroup,
        onHowQualificationWorksTitleClicked: () -> Unit,
        onConverterClicked: () -> Unit,
        onPageSelected: (Int) -> Unit
    ) : this(
        kotlin.run {
            // Reflective inflaters are cached per binding class and created on first use
            val inflateFunction = Binding.inflaters[ItemNextQuarterTiersBinding::class.java]
                ?: ItemNextQuarterTiersBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .let { method ->
                        { layoutInflater: LayoutInflater, group: ViewGroup? ->
                            method.invoke(null, layoutInflater, group, false) as ItemNextQuarterTiersBinding
                        }
                    }
                    .also { Binding.inflaters[ItemNextQuarterTiersBinding::class.java] = it }
            inflateFunction(LayoutInflater.from(parent.context), parent) as ItemNextQuarterTiersBinding
        },
        onHowQualificationWorksTitleClicked,
        onConverterClicked,
        onPageSelected
    )

    override fun bind(item: NextQuarterTiersListUiItem) {
        // The callbacks are assigned on every bind rather than once, so the root view always
        // carries this holder's handlers.
        binding.root.onHowQualificationWorksTitleClicked = onHowQualificationWorksTitleClicked
        binding.root.onConverterClicked = onConverterClicked
        binding.root.onPageSelected = onPageSelected
        // The ArrayList constructor copies the item's tier models, so the view gets its own list
        // instance and not the item's list.
        binding.root.submitTiers(ArrayList(item.nextQuarterTierUiModels))
        // Runs after submitTiers, so the selected index is applied to the tiers that were just
        // submitted.
        binding.root.selectPage(item.selectedTabIndex)
    }
}
