/*
 * Binds one tier page: the binding's root is itself a NextQuarterTierView, which bind fills with
 * the model and wires to the two click callbacks.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.tiers.pager

import androidx.recyclerview.widget.RecyclerView
import com.miralio.features.premier.impl.databinding.NextQuarterTierPagerViewBinding
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView

internal class NextQuarterTiersViewHolder(
    private val onConverterClicked: () -> Unit,
    private val onHowQualificationWorksTitleClicked: () -> Unit,
    private val binding: NextQuarterTierPagerViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val view: NextQuarterTierView
        get() = binding.root

    /**
     * Listeners are set again on every bind, so a recycled view keeps the same callbacks.
     */
    fun bind(nextQuarterTierUiModel: NextQuarterTierUiModel) {
        view.populate(data = nextQuarterTierUiModel)
        view.setOnConverterClicked(onConverterClicked)
        view.setOnHowQualificationWorksTitleClicked(onHowQualificationWorksTitleClicked)
    }
}
