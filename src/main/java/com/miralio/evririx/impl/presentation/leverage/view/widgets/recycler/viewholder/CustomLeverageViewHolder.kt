/*
 * Shows one custom-leverage row in a RecyclerView, with a check mark, the value text and an
 * optional risk icon, and reports taps with the row's Leverage. The secondary constructor inflates
 * ItemEvriRixCustomBinding from the parent through an inflate function shared in
 * Binding.inflaters, then hands the binding to the primary constructor. bindItem rewrites every
 * view state and the click listener on each call, so a recycled holder keeps nothing from its
 * previous row.
 */
package com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import account4.Leverage
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.visible
import com.miralio.evririx.impl.presentation.leverage.models.items.CheckableLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.CustomLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.RiskIndicator
import com.miralio.core.utils.Binding
import com.miralio.features.account.evririx.impl.databinding.ItemEvriRixCustomBinding

internal class CustomLeverageViewHolder(
    private val binding: ItemEvriRixCustomBinding,
    setOnClickListener: (Leverage) -> Unit
) : LeveragesViewHolder<CheckableLeverageUiItem<CustomLeverageUiItem>>(binding.root) {

    /**
     * The callback is kept for the holder's whole life and is called from the listener that
     * bindItem installs.
     */
    private val onLeverageClicked: (Leverage) -> Unit = setOnClickListener

    constructor(
        parent: ViewGroup,
        setOnClickListener: (Leverage) -> Unit
    ) : this(
        kotlin.run {
            // The binding's static inflate method is resolved reflectively once and cached per binding class
            val cached = Binding.inflaters[ItemEvriRixCustomBinding::class.java]
            val inflate: (LayoutInflater, ViewGroup?) -> ViewBinding = if (cached != null) {
                cached
            } else {
                val method = ItemEvriRixCustomBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Passing false for attachToParent leaves the row detached, because RecyclerView
                // adds item views itself; the parent only supplies layout params.
                val function: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as ItemEvriRixCustomBinding
                }
                Binding.inflaters[ItemEvriRixCustomBinding::class.java] = function
                function
            }
            // The cached function is typed to return ViewBinding, so the result is cast back to
            // the concrete binding.
            inflate(LayoutInflater.from(parent.context), parent) as ItemEvriRixCustomBinding
        },
        setOnClickListener
    )

    override fun bindItem(leverageUiItem: CheckableLeverageUiItem<CustomLeverageUiItem>) {
        with(binding) {
            checkView.setInvisibleIf(leverageUiItem.isChecked.not())

            bindValue(leverageUiItem.leverageUiItem.value)
            bindRiskIndicator(leverageUiItem.leverageUiItem.riskIndicator)

            // The listener is replaced on every bind so that a tap reports the Leverage of the
            // item currently shown, not one bound earlier to this recycled holder.
            root.setOnClickListener {
                onLeverageClicked(leverageUiItem.leverageUiItem.leverage)
            }
        }
    }

    private fun bindValue(value: CustomLeverageUiItem.Value) {
        with(binding) {
            customLeverageValue.text = when (value) {
                is CustomLeverageUiItem.Value.NotSet -> {
                    customLeverageValue.context.resources.getString(value.stringRes)
                }
                is CustomLeverageUiItem.Value.Custom -> {
                    value.text
                }
            }
        }
    }

    private fun bindRiskIndicator(indicator: RiskIndicator) {
        with(binding) {
            // Both branches set visibility, so the icon hidden for one row does not stay hidden,
            // or stay visible, when the holder is reused.
            when (indicator) {
                is RiskIndicator.Hidden -> {
                    riskView.invisible()
                }
                else -> {
                    riskView.visible()
                    riskView.setImageDrawable(Drawable(riskView.context, indicator.iconRes))
                }
            }
        }
    }

}
