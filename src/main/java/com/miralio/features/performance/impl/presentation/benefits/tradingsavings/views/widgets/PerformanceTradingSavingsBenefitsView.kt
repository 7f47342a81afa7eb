/*
 * Vertical LinearLayout that renders trading benefits as two sets of boxes: measured benefits with
 * an amount and a type colour, and locked benefits that are greyed out. Each bindBenefits call
 * inflates a new box view for every item and hands both lists to the binding's containers through
 * setBoxes. Clicks on measured boxes go to onBenefitClick, and clicks on empty measurements or
 * available benefits go to onEmptyBenefitClick. The owner assigns both callbacks.
 */
package com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.premier.binding.OpenOrderListItemBinding
import com.miralio.android.pa.R
import app.compose.util.getColor
import app.compose.util.getLabel
import app.schedule.DateFormats
import ui.viewbinding.WidgetViewBinding
import oj0.BenefitType
import app.benefit.Measurement
import app.theme5.formatToCurrency
import app.theme5.themeColor
import app.config5.layoutInflater

internal class PerformanceTradingSavingsBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: OpenOrderListItemBinding

    /**
     * The default is a no-op. Click listeners call the property when clicked, so assigning a new
     * callback after binding still takes effect.
     */
    var onBenefitClick: ((BenefitType) -> Unit) = {}

    var onEmptyBenefitClick: ((BenefitType) -> Unit) = {}

    init {
        binding = OpenOrderListItemBinding.inflate(layoutInflater, this)
        orientation = VERTICAL
        // Drawing of both containers' children is clipped to each container's outline.
        binding.benefits.clipToOutline = true
        binding.availableBenefits.clipToOutline = true
    }

    fun bindBenefits(
        benefits: List<Measurement>,
        availableBenefits: List<BenefitType>,
    ) {
        // Order follows the input list, and an empty measurement is rendered as the same locked
        // box used for available benefits.
        val benefitViews = benefits.map { measurement ->
            if (measurement.isEmpty) {
                createLockedBenefitView(measurement.type)
            } else {
                // attachToParent is false because setBoxes places the views, not this inflate
                // call.
                val benefitBinding = WidgetViewBinding.inflate(LayoutInflater.from(context), this, false)
                benefitBinding.apply {
                    name.text = measurement.type.getLabel()
                    value.text = measurement.amount.formatToCurrency(format = DateFormats.amountFormat)
                    arrow.isVisible = true
                    color.backgroundTintList = ColorStateList.valueOf(
                        measurement.type.getColor(context)
                    )
                    root.setOnClickListener { onBenefitClick(measurement.type) }
                }.root
            }
        }

        // An empty list gives no boxes and also hides availableLabel below.
        val availableBenefitViews = availableBenefits.map { availableBenefit ->
            createLockedBenefitView(availableBenefit)
        }

        binding.apply {
            this.benefits.setBoxes(benefitViews)
            this.availableBenefits.setBoxes(availableBenefitViews)
            // Only the available row has a label tied to its contents. The measured row shows
            // whatever boxes it gets, even none.
            availableLabel.isVisible = availableBenefits.isNotEmpty()
        }
    }

    /**
     * Builds a locked box with blank text and no arrow, tinted from the theme attribute
     * color_text_disabled, with Color.MAGENTA passed as the fallback.
     */
    private fun createLockedBenefitView(type: BenefitType): ConstraintLayout {
        return WidgetViewBinding.inflate(LayoutInflater.from(context), this, false).apply {
            name.text = type.getLabel()
            value.text = ""
            arrow.isVisible = false
            color.backgroundTintList = ColorStateList.valueOf(
                this@PerformanceTradingSavingsBenefitsView.themeColor(R.attr.color_text_disabled, Color.MAGENTA)
            )
            root.setOnClickListener { onEmptyBenefitClick(type) }
        }.root
    }
}
