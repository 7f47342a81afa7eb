/*
 * Renders the current-tier card of the premier list. The secondary constructor inflates the item
 * layout through a reflective inflater that is cached per binding class, and the primary
 * constructor keeps the binding as `binging`. `bind` sets the tier name and card background
 * directly. It then passes the description, valid-date and tier-level sealed states to the render
 * helpers, which switch visibility and text on the binding's views.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.recycler.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.core.utils.Binding
import com.miralio.features.premier.impl.databinding.ItemCurrentTierBinding
import com.miralio.premier.impl.presentation.root.models.list.CurrentTierListUiItem
import com.google.android.material.card.MaterialCardView

internal class CurrentTierViewHolder(private val binging: ItemCurrentTierBinding) : PremierViewHolder<CurrentTierListUiItem>(binging.root) {

    /**
     * Builds the binding from the parent RecyclerView; the inflater is called with attachToRoot
     * false, leaving the RecyclerView to attach the row itself.
     */
    constructor(parent: ViewGroup) : this(
        kotlin.run {
            // Reflective inflaters are cached per binding class and created on first use
            val inflateFunction = Binding.inflaters[ItemCurrentTierBinding::class.java]
                ?: ItemCurrentTierBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .let { method ->
                        { layoutInflater: LayoutInflater, group: ViewGroup? ->
                            method.invoke(null, layoutInflater, group, false) as ItemCurrentTierBinding
                        }
                    }
                    .also { Binding.inflaters[ItemCurrentTierBinding::class.java] = it }
            // The cached value is read back untyped, so it is cast to a two-argument function
            // before being called.
            @Suppress("UNCHECKED_CAST")
            val inflate = inflateFunction as (LayoutInflater, ViewGroup?) -> ViewBinding
            inflate(LayoutInflater.from(parent.context), parent) as ItemCurrentTierBinding
        }
    )

    companion object {
        // Drawable alpha runs from 0 to 255, so 75 leaves the period chip background at about 29%
        // opacity (75 / 255).
        const val BACKGROUND_CHIP_DATE_ALPHA = 75
    }

    /**
     * These getters read through the binding on each access and hold no state of their own.
     */
    private val cardView: MaterialCardView
        get() = binging.root

    private val itemContext: Context
        get() = itemView.context

    private val currentTierTitleLevel: TextView
        get() = binging.currentTierTitleLevel

    private val descriptionView: TextView
        get() = binging.descriptionView

    private val periodView: ChipView
        get() = binging.periodView

    private val currentTierLevelView: TextView
        get() = binging.currentTierLevel

    private fun renderCurrentTierLevel(state: CurrentTierListUiItem.CurrentTierLevelState) {
        when (state) {
            is CurrentTierListUiItem.CurrentTierLevelState.Hidden -> currentTierTitleLevel.gone()
            is CurrentTierListUiItem.CurrentTierLevelState.Shown -> currentTierTitleLevel.visible()
        }
    }

    /**
     * Only the Shown branch touches the period chip: it sets the chip background alpha as well as
     * the description text.
     */
    private fun renderDescription(state: CurrentTierListUiItem.Description) {
        when (state) {
            is CurrentTierListUiItem.Description.Hidden -> descriptionView.gone()
            is CurrentTierListUiItem.Description.Shown -> {
                descriptionView.visible()
                periodView.background.alpha = BACKGROUND_CHIP_DATE_ALPHA
                descriptionView.text = state.text.getString(itemContext)
            }
        }
    }

    /**
     * Hidden uses invisible() where the other helpers use gone(); Shown sets the text before
     * making the chip visible.
     */
    private fun renderValidDate(state: CurrentTierListUiItem.ValidDateState) {
        when (state) {
            is CurrentTierListUiItem.ValidDateState.Hidden -> periodView.invisible()
            is CurrentTierListUiItem.ValidDateState.Shown -> {
                periodView.setText(state.text.getString(itemContext))
                periodView.visible()
            }
        }
    }

    /**
     * Every field of the item is applied on each bind, so a recycled holder shows nothing from its
     * previous item.
     */
    override fun bind(item: CurrentTierListUiItem) {
        currentTierLevelView.text = item.tierName.getString(itemContext)
        renderDescription(item.description)
        cardView.background = Drawable(itemContext, item.backgroundDrawable)
        renderValidDate(item.validDateState)
        renderCurrentTierLevel(item.currentTierLevelState)
    }
}
