/*
 * Shows a loading placeholder row for a report. The constructor inflates the skeleton layout
 * through the shared, cached reflective inflater. `bind` ignores the item's contents and only
 * starts the shimmer animation on the layout's four shimmer views.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemSkeletonEvreNorBinding
import com.miralio.premier.impl.presentation.root.models.list.SkeletonReportListUiItem

/**
 * The item type only selects this holder; no data is read from it.
 */
internal class ReportSkeletonViewHolder(private val binding: ItemSkeletonEvreNorBinding) :
    PremierViewHolder<SkeletonReportListUiItem>(binding.root) {

    constructor(parent: ViewGroup) : this(
        kotlin.run {
            // Reflective inflaters are cached per binding class and created on first use
            val inflateFunction = Binding.inflaters[ItemSkeletonEvreNorBinding::class.java]
                ?: ItemSkeletonEvreNorBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .let { method ->
                        { layoutInflater: LayoutInflater, group: ViewGroup? ->
                            method.invoke(null, layoutInflater, group, false) as ItemSkeletonEvreNorBinding
                        }
                    }
                    .also { Binding.inflaters[ItemSkeletonEvreNorBinding::class.java] = it }
            inflateFunction(LayoutInflater.from(parent.context), parent) as ItemSkeletonEvreNorBinding
        }
    )

    /**
     * The four shimmer views are gathered into a list so that one loop starts them all.
     */
    override fun bind(item: SkeletonReportListUiItem) {
        val layouts = listOf(
            binding.shimmer1,
            binding.shimmer2,
            binding.shimmer3,
            binding.shimmer4
        )

        // Starts the animation again on each bind, including when a recycled holder is rebound.
        layouts.forEach { it.startShimmerAnimation() }
    }
}
