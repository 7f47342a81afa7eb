/*
 * Renders trading-savings benefit rows in two stacked groups: benefits already counted and benefit
 * types still available. showBenefits builds one row view per item and hands each list to its
 * container. The label above the available group is shown only when that group has items. Rows
 * report clicks by benefit type through two replaceable callbacks, which do nothing until they are
 * set.
 */
package com.miralio.performance.presentation.benefits.tradingsavings.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.performance.databinding.LayoutPerformanceTradingSavingsBenefitBinding
import com.miralio.features.performance.databinding.LayoutPerformanceTradingSavingsFeaturesLayoutBinding
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel.BenefitModel
import com.miralio.performance.presentation.common.views.utils.getUSD
import com.miralio.performance.presentation.common.views.utils.getColor
import com.miralio.features.performance.impl.presentation.common.views.utils.getNameRes
import kotlin.jvm.JvmOverloads

class PerformanceTradingSavingsBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the features layout directly into this LinearLayout, which the init block then
     * stacks vertically.
     */
    private val binding = LayoutPerformanceTradingSavingsFeaturesLayoutBinding.inflate(layoutInflater, this)

    var onBenefitClick: (BenefitType) -> Unit = {}
    var onEmptyBenefitClick: (BenefitType) -> Unit = {}

    init {
        orientation = VERTICAL

        // Makes both containers clip their child rows to their own outline.
        binding.benefits.clipToOutline = true
        binding.availableBenefits.clipToOutline = true
    }

    private fun createBenefitView(
        container: LinearLayout,
        benefit: BenefitModel
    ): View {
        // An empty benefit in the first list is drawn as an available row, so it gets the
        // empty-row look and sends clicks to onEmptyBenefitClick.
        if (benefit.isEmpty()) {
            return createEmptyBenefitView(
                container = container,
                benefitType = benefit.type
            )
        }

        // Passing the container with attachToRoot false gives the row layout params from the
        // parent without attaching it; the caller decides where the row goes.
        val binding = LayoutPerformanceTradingSavingsBenefitBinding.inflate(LayoutInflater.from(container.getContext()), container, false)
        binding.benefitName.setText(benefit.type.getNameRes())
        binding.benefitCount.text = benefit.totalUsd.toMoneyFormatWithCurrency(getUSD())
        binding.arrow.setVisibility(View.VISIBLE)
        binding.colorIndicator.backgroundTintList = ColorStateList.valueOf(benefit.type.getColor(container.getContext()))
        binding.root.setOnClickListener { onBenefitClicked(benefit, it) }
        return binding.root
    }

    private fun createEmptyBenefitView(
        container: LinearLayout,
        benefitType: BenefitType
    ): View {
        // Empty rows show no amount, hide the arrow and tint the indicator with the theme's
        // disabled text colour instead of the type colour.
        val binding = LayoutPerformanceTradingSavingsBenefitBinding.inflate(LayoutInflater.from(container.getContext()), container, false)
        binding.benefitName.setText(benefitType.getNameRes())
        binding.benefitCount.text = ""
        binding.arrow.visibility = View.GONE
        binding.colorIndicator.backgroundTintList =
            ColorStateList.valueOf(container.getColorByAttr(R.attr.color_text_disabled))
        binding.root.setOnClickListener {
            onEmptyBenefitClicked(benefitType, it)
        }
        return binding.root
    }

    private fun onBenefitClicked(benefit: BenefitModel, v: View) {
        onBenefitClick(benefit.type)
    }

    private fun onEmptyBenefitClicked(benefitType: BenefitType, v: View) {
        onEmptyBenefitClick(benefitType)
    }

    fun showBenefits(
        benefits: List<BenefitModel>,
        availableBenefits: List<BenefitType>
    ) {
        // Builds fresh row views on every call, each one inflated against this view as its parent.
        binding.benefits.setViews(
            views = benefits.map { createBenefitView(container = this, benefit = it) }
        )
        binding.availableBenefits.setViews(
            views = availableBenefits.map { createEmptyBenefitView(container = this, it) }
        )
        // For example, an empty availableBenefits list hides the label, while a single available
        // type shows it.
        binding.availableLabel.visibility = if (availableBenefits.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
