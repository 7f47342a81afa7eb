/*
 * Feeds a pager whose pages each hold a whole list of ListItem rows, diffing pages with
 * BenefitsDiffUtils and giving each page holder the adapter's qualification callback.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.miralio.core.widget.recycler.optional.ListItem

internal class BenefitsPagerAdapter(
    private var onQualificationClicked: () -> Unit
) : ListAdapter<List<ListItem>, BenefitsPagerViewHolder>(BenefitsDiffUtils) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsPagerViewHolder {
        return BenefitsPagerViewHolder(parent, onQualificationClicked)
    }

    override fun onBindViewHolder(holder: BenefitsPagerViewHolder, position: Int) {
        // The holder receives the complete row list for this page.
        holder.bind(getItem(position))
    }
}
