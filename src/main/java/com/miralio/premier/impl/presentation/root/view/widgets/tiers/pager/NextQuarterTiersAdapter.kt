/*
 * Feeds a pager with next-quarter tier pages, one NextQuarterTiersViewHolder per
 * NextQuarterTierUiModel in items. Both click callbacks are handed to every holder at creation,
 * and each holder reapplies them on each bind.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.tiers.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.premier.impl.databinding.NextQuarterTierPagerViewBinding
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel

internal class NextQuarterTiersAdapter(
    private val onConverterClicked: () -> Unit,
    private val onHowQualificationWorksTitleClicked: () -> Unit
) : RecyclerView.Adapter<NextQuarterTiersViewHolder>() {
    /**
     * Assigning a new list here issues no change notification, so the pager shows it only after a
     * separate notify call.
     */
    var items: List<NextQuarterTierUiModel> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NextQuarterTiersViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inflates without attaching, since RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextQuarterTiersViewHolder {
        return NextQuarterTiersViewHolder(
            onConverterClicked = onConverterClicked,
            onHowQualificationWorksTitleClicked = onHowQualificationWorksTitleClicked,
            binding = NextQuarterTierPagerViewBinding.inflate(parent.layoutInflater, parent, false),
        )
    }
}
