/*
 * Shows one predefined-leverage row, with a check mark, value text, risk title, risk icon and
 * corner shapes set per row, and reports taps with the row's Leverage. The secondary constructor
 * inflates ItemEvriRixPredefinedBinding through the same inflate cache in Binding.inflaters and
 * passes the click callback on unchanged. bindItem calls one private binder per property, so each
 * visible property is rewritten on every bind and a recycled holder shows none of a previous row's
 * state.
 */
package com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import account4.Leverage
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.visible
import com.miralio.evririx.impl.presentation.leverage.models.items.CheckableLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem
import com.miralio.core.utils.Binding
import com.miralio.features.account.evririx.impl.databinding.ItemEvriRixPredefinedBinding

internal class PredefinedLeverageViewHolder(
    private val binding: ItemEvriRixPredefinedBinding,
    private val onLeverageClicked: (Leverage) -> Unit
) : LeveragesViewHolder<CheckableLeverageUiItem<PredefinedLeverageUiItem>>(binding.root) {

    constructor(
        parent: ViewGroup,
        onLeverageClicked: (Leverage) -> Unit
    ) : this(
        kotlin.run {
            // The binding's static inflate method is resolved reflectively once and cached per binding class
            val cached = Binding.inflaters[ItemEvriRixPredefinedBinding::class.java]
            val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = if (cached != null) {
                cached
            } else {
                val method = ItemEvriRixPredefinedBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The function calls the static inflate with attachToParent false, because
                // RecyclerView adds the row to the parent itself.
                val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemEvriRixPredefinedBinding
                }
                Binding.inflaters[ItemEvriRixPredefinedBinding::class.java] = function
                function
            }
            // The cast turns the cached ViewBinding result back into ItemEvriRixPredefinedBinding.
            inflate(LayoutInflater.from(parent.context), parent) as ItemEvriRixPredefinedBinding
        },
        onLeverageClicked
    )

    override fun bindItem(leverageUiItem: CheckableLeverageUiItem<PredefinedLeverageUiItem>) {
        bindChecked(leverageUiItem.isChecked)
        bindValue(leverageUiItem.leverageUiItem.value)

        bindRiskTitle(leverageUiItem.leverageUiItem.title)
        bindRiskIndicator(leverageUiItem.leverageUiItem)

        bindCorners(leverageUiItem.leverageUiItem.corners)

        // The listener captures this bind's item, so after recycling a tap reports the Leverage
        // now displayed.
        binding.root.setOnClickListener { onLeverageClicked(leverageUiItem.leverageUiItem.leverage) }
    }

    private fun bindChecked(isChecked: Boolean) {
        with(binding) {
            checkView.setInvisibleIf(isChecked.not())
        }
    }

    /**
     * Unlimited stores only a string resource that is resolved here, while Defined already holds
     * its display text.
     */
    private fun bindValue(value: PredefinedLeverageUiItem.Value) {
        with(binding) {
            leverageValue.text = when (value) {
                is PredefinedLeverageUiItem.Value.Unlimited -> {
                    leverageValue.resources.getString(value.stringRes)
                }
                is PredefinedLeverageUiItem.Value.Defined -> {
                    value.text
                }
            }
        }
    }

    /**
     * Unlike the custom row, this one always sets an icon and never changes riskView visibility.
     */
    private fun bindRiskIndicator(leverageUiItem: PredefinedLeverageUiItem){
        with(binding) {
            riskView.setImageDrawable(Drawable(itemView.context, leverageUiItem.riskIndicator.iconRes))
        }
    }

    private fun bindRiskTitle(title: PredefinedLeverageUiItem.RiskTitle) {
        with(binding) {
            // Hidden and Visible both set visibility, and only Visible sets text, resolved from
            // its string resource id.
            when (title) {
                is PredefinedLeverageUiItem.RiskTitle.Hidden -> {
                    leverageRiskTitle.invisible()
                }
                is PredefinedLeverageUiItem.RiskTitle.Visible -> {
                    leverageRiskTitle.visible()
                    leverageRiskTitle.text = root.resources.getString(title.title)
                }
            }
        }
    }

    /**
     * The corner radii are given in dp and converted to pixels with the row's context before they
     * are applied.
     */
    private fun bindCorners(corners: PredefinedLeverageUiItem.Corners) {
        val context = binding.root.context

        // The model is rebuilt from the current one so its other settings carry over. Both top
        // corners take corners.top and both bottom corners take corners.bottom: with a top radius
        // of 8 dp and a bottom radius of 0, only the top edge is rounded.
        binding.root.shapeAppearanceModel = binding.root.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(corners.top.shape, context.dpToPxf(corners.top.radiusDp))
            .setTopRightCorner(corners.top.shape, context.dpToPxf(corners.top.radiusDp))
            .setBottomLeftCorner(corners.bottom.shape, context.dpToPxf(corners.bottom.radiusDp))
            .setBottomRightCorner(corners.bottom.shape, context.dpToPxf(corners.bottom.radiusDp))
            .build()
    }

}
