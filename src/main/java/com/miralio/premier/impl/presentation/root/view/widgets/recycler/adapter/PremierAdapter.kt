/*
 * Renders the premier screen's mixed list, using each item's layoutId both as its view type and as
 * the key that picks a holder factory. Click and page callbacks given to the constructor are
 * passed into the holders that need them. Every holder is treated as a PremierViewHolder, so
 * binding is generic. Subscriptions follow window attachment: they are enabled on attach and
 * disabled on detach.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.SimpleListItemDiffUtil
import com.miralio.features.premier.impl.R
import com.miralio.premier.impl.presentation.root.models.list.ReportListUiItem
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.AlertViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.BenefitsNotAvailableViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.BenefitsViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.CallbackViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.CurrentTierViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.NextQuarterTiersViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.PremierViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.ReportSkeletonViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.ReportViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.RequalificationBannerViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.SingleTitleViewHolder
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder.SpaceViewHolder

internal class PremierAdapter(
    private val onHowQualificationWorksTitleClicked: () -> Unit,
    private val onConverterClicked: () -> Unit,
    private val onPageSelected: (Int) -> Unit,
    private val onButtonClicked: () -> Unit,
    private val onCallbackClicked: () -> Unit,
    private val onReportButtonClicked: (ReportListUiItem) -> Unit
) : ListAdapter<ListItem, PremierViewHolder<ListItem>>(SimpleListItemDiffUtil) {

    /**
     * Maps a layout resource id to a constructor for its holder; a layoutId with no entry here
     * makes onCreateViewHolder fail with a NullPointerException. The lambdas capture the adapter's
     * callbacks, e.g. item_premier_report builds a ReportViewHolder that reports taps through
     * onReportButtonClicked.
     */
    private val viewHolderFactories: HashMap<Int, (ViewGroup) -> RecyclerView.ViewHolder> = hashMapOf(
        R.layout.item_current_tier to ::CurrentTierViewHolder,
        R.layout.item_space_premier to ::SpaceViewHolder,
        R.layout.item_single_title_premier to { parent -> SingleTitleViewHolder(parent, onButtonClicked) },
        R.layout.item_next_quarter_tiers to { parent ->
            NextQuarterTiersViewHolder(parent, onHowQualificationWorksTitleClicked, onConverterClicked, onPageSelected)
        },
        R.layout.item_call_back_premier to { parent -> CallbackViewHolder(parent, onCallbackClicked) },
        R.layout.item_alert_premier to ::AlertViewHolder,
        R.layout.item_not_available_benefits to ::BenefitsNotAvailableViewHolder,
        R.layout.item_premier_benefits to ::BenefitsViewHolder,
        R.layout.item_premier_requalification_banner to ::RequalificationBannerViewHolder,
        R.layout.item_skeleton_premier_report to ::ReportSkeletonViewHolder,
        R.layout.item_premier_report to { parent -> ReportViewHolder(parent, onReportButtonClicked) },
    )

    /**
     * Returning layoutId ties each item to the factory keyed by the same id in
     * viewHolderFactories.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onBindViewHolder(holder: PremierViewHolder<ListItem>, position: Int) {
        // The !! asserts that the list holds no null items.
        val item = getItem(position)!!
        holder.bind(item)
    }

    /**
     * The factories return a plain RecyclerView.ViewHolder, so the result is cast unchecked; a
     * registered holder that does not extend PremierViewHolder fails here at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        viewHolderFactories[viewType]!!.invoke(parent) as PremierViewHolder<ListItem>

    override fun onViewAttachedToWindow(holder: PremierViewHolder<ListItem>) {
        super.onViewAttachedToWindow(holder)
        // Enabling on attach and disabling on detach limits a holder's subscriptions to the time
        // its view is in the window, and a recycled holder is enabled again when reattached.
        holder.enableSubscriptions()
    }

    override fun onViewDetachedFromWindow(holder: PremierViewHolder<ListItem>) {
        super.onViewDetachedFromWindow(holder)
        holder.disableSubscriptions()
    }
}
