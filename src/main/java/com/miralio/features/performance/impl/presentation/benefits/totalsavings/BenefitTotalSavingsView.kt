/*
 * A vertical layout that renders a trading savings model in one of three states. Loaded data gets
 * one result row for each non-empty benefit, and the same filtered list goes to the pie chart.
 * Errors show the empty layout with an account-specific or generic message. Loading shows a
 * skeleton over the content. The hideBalance flag is kept in a field: changing it restyles rows
 * that already exist, and rows built later read it when they are created, so the order of setModel
 * and hideBalance calls does not matter.
 */
package com.miralio.features.performance.impl.presentation.benefits.totalsavings

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import benefitresources.resolveDatavizColor
import benefitresources.savingsBenefitLabelRes
import com.miralio.android.pa.R
import ui.model3.EmptyStateModel
import ui.model3.IconAttr
import app.trading2.AccountDataException
import app.theme5.Formatters
import app.theme5.ResourceText
import app.ui.result.ResultRowBinding
import app.benefit.BenefitsDataModel
import app.benefit.ErrorState
import app.benefit.LoadingState
import savingsmodels.TradingSavingsModel
import skeletons.PerformanceDetailsSkeleton
import uiextensions.applyCardStyle
import uiextensions.buildHashtagLabel
import ui.viewbinding.WidgetViewBinding
import viewextensions.gone
import viewextensions.layoutInflater
import viewextensions.visible

internal class BenefitTotalSavingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = WidgetViewBinding.inflate(layoutInflater, this)

    /**
     * Created on first show or hide, with no synchronization, so it must only be used from the UI
     * thread.
     */
    private val skeleton: PerformanceDetailsSkeleton by lazy(LazyThreadSafetyMode.NONE) {
        PerformanceDetailsSkeleton(
            view = binding.root
        )
    }

    /**
     * Defaults to a no-op; the click listener set in init reads this field at click time, so it
     * can be reassigned later.
     */
    var onAccountClick: () -> Unit = {}

    var hideBalance: Boolean = false
        set(value) {
            field = value
            // Looks up benefitCount by id in each child of the row container; children without
            // that view are skipped.
            binding.benefit.children.forEach { offset ->
                offset.findViewById<TextView>(R.id.benefitCount)?.applyCardStyle(value)
            }
            binding.pieChart.setHideBalance(value)
        }

    init {
        orientation = VERTICAL
        binding.accountView.setOnClickListener { onAccountClick.invoke() }
    }

    fun setModel(model: TradingSavingsModel) {
        // A null account shows the all-real-accounts label; otherwise the hashtag label is built
        // from the account.
        binding.accountView.text = model.account
            ?.let { buildHashtagLabel(it) }
            ?: context.getString(R.string.performance_view_label_all_real_accounts)
        when (model) {
            is BenefitsDataModel -> {
                binding.emptyLayout.gone()
                binding.pieChart.visible()
                binding.benefit.visible()

                // Empty entries are dropped before indexing, so isLast refers to the filtered
                // list. For example, with three entries where the middle one is empty, two rows
                // are built and only the first shows a divider.
                val benefits = model.models.filterNot { it.isEmpty() }
                binding.benefit.addViewsWithLayoutParams(
                    benefits
                        .mapIndexed { offset, measurement ->
                            val isLast = offset == benefits.lastIndex
                            ResultRowBinding.inflate(layoutInflater, this, false).also {
                                val color = measurement.type.resolveDatavizColor(context)
                                it.colorIndicator.imageTintList = ColorStateList.valueOf(color)
                                // Amounts are always formatted in USD, whatever the account.
                                it.benefitCount.text = Formatters.formatWithCurrency(
                                    value = measurement.value,
                                    currencyCode = "USD"
                                )
                                it.benefitName.text = context.getString(measurement.type.savingsBenefitLabelRes())
                                // The percent value is shown as it is, followed by a percent sign.
                                it.benefitPercent.text = "${measurement.percent}%"
                                // New rows take the current hideBalance value, matching rows
                                // restyled by the setter.
                                it.benefitCount.applyCardStyle(hideBalance)
                                it.divider.isVisible = !isLast
                            }.root
                        }
                )

                // The chart gets the same non-empty subset as the rows, so the colors and entries
                // of the two stay in line.
                binding.pieChart.setBenefits(
                    model.models.filterNot {
                        it.isEmpty()
                    }
                )
                // The skeleton is hidden only after the rows and chart are filled.
                skeleton.hide()
            }

            is ErrorState -> {
                skeleton.hide()
                binding.pieChart.gone()
                binding.benefit.gone()
                binding.emptyLayout.visible()
                // An AccountDataException shows only an account-specific description; any other
                // error shows a service-unavailable title and description.
                when (val error = model.error) {
                    is AccountDataException -> {
                        binding.emptyLayout.setModel(
                            model = EmptyStateModel(
                                icon = IconAttr(id = R.attr.color_neutral_main),
                                description = ResourceText(id = R.string.performance_trading_savings_error_no_trading_savings_for_account)
                            )
                        )
                    }

                    else ->
                        binding.emptyLayout.setModel(
                            model = EmptyStateModel(
                                icon = IconAttr(id = R.attr.color_neutral_main),
                                title = ResourceText(id = R.string.performance_view_error_service_unavailable),
                                description = ResourceText(id = R.string.performance_view_error_service_unavailable_desc)
                            )
                        )
                }
            }

            is LoadingState -> {
                // The rows and empty layout are hidden while the skeleton is shown; they return
                // when a data or error state arrives.
                skeleton.show()
                binding.emptyLayout.gone()
                binding.benefit.gone()
            }
        }
    }
}
