/*
 * A LinearLayout that shows a savings breakdown for one account, or for all real accounts.
 * setModel writes the account title first, then routes on the model state. Loaded data hides the
 * empty state, builds one row per non-empty benefit into the benefit container and gives the same
 * filtered list to the pie chart. Errors hide the chart and list and fill the empty-state layout
 * with a message chosen by error type, while loading shows a skeleton bound to the chart. Clicks
 * on the account view are forwarded to the replaceable onAccountClick callback.
 */
package com.miralio.performance.presentation.benefits.totalsavings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.miralio.android.uikit.models.EmptyStateModel
import com.miralio.android.uikit.models.IconColor
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.tintByColor
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.Text
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.getFullTitle
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.ViewSkeletonScreen
import com.miralio.features.performance.R
import com.miralio.features.performance.databinding.FeaturePerformanceTotalSavingsBenefitBinding
import com.miralio.features.performance.databinding.FeaturePerformanceTotalSavingsLayoutBinding
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import com.miralio.features.performance.impl.presentation.common.models.BenefitsNoActivityException
import com.miralio.performance.presentation.common.views.utils.getColor
import com.miralio.features.performance.impl.presentation.common.views.utils.getNameRes

class BenefitTotalSavingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate takes this view as parent, so the inflated children become children
     * of this LinearLayout.
     */
    private val binding: FeaturePerformanceTotalSavingsLayoutBinding =
        FeaturePerformanceTotalSavingsLayoutBinding.inflate(layoutInflater, this)

    /**
     * Built on first access, which can be a hide() call from the data or error path. NONE skips
     * locking, so it must only be reached from one thread.
     */
    private val skeleton: ViewSkeletonScreen by lazy(LazyThreadSafetyMode.NONE) {
        Skeleton.bind(binding.pieChart)
            .load(R.layout.layout_perdormance_skeleton).build()
    }

    init {
        orientation = VERTICAL
        // The listener goes through onAccountClicked, so it always calls whatever callback is
        // assigned at click time.
        binding.accountView.setOnClickListener(this::onAccountClicked)
    }

    /**
     * The host assigns this; the no-op default means a click before assignment does nothing.
     */
    var onAccountClick: () -> Unit = NoOpAccountClick

    private fun onAccountClicked(view: View) = onAccountClick()

    /**
     * Suppressed because the percent label is built by string concatenation, not from a resource.
     */
    @SuppressLint("SetTextI18n")
    private fun createBenefitItem(
        benefit: BenefitsDataModel.BenefitModel,
        isLast: Boolean
    ): View {
        // Not attached here; the returned root is placed into the benefit container by
        // showBenefits through setViews.
        val binding = FeaturePerformanceTotalSavingsBenefitBinding.inflate(
            layoutInflater,
            this,
            false
        )

        with(binding) {
            colorIndicator.tintByColor(benefit.type.getColor(context))
            benefitCount.text =
                benefit.totalUsd.toMoneyFormatWithCurrency("USD")
            benefitName.text = context.getString(benefit.type.getNameRes())
            benefitPercent.text = "${benefit.percent}%"

            // Only the last row hides its divider: with three rows, indices 0 and 1 show it and
            // index 2 does not.
            divider.visibility = if (isLast) View.GONE else View.VISIBLE
        }

        return binding.root
    }

    private fun showBenefits(model: BenefitsDataModel) {
        binding.emptyLayout.gone()
        binding.pieChart.visible()
        binding.benefit.visible()
        // Empty benefits are dropped before indexing, so lastIndex refers to the filtered list. If
        // the second of three benefits is empty, the remaining two get indices 0 and 1, and only
        // index 1 loses its divider.
        model.benefits.filterNot(BenefitsDataModel.BenefitModel::isEmpty).apply {
            binding.benefit.setViews(mapIndexed { index, benefitModel ->
                createBenefitItem(benefitModel, index == lastIndex)
            })
        }
        // The chart gets the same filtered list as the rows, so both show the same benefits.
        binding.pieChart.showBenefits(model.benefits.filterNot(BenefitsDataModel.BenefitModel::isEmpty))
        skeleton.hide()
    }

    private fun showError(error: Throwable) {
        skeleton.hide()
        binding.pieChart.gone()
        binding.benefit.gone()
        binding.emptyLayout.visible()

        // A no-activity error gets only a description, while any other throwable gets the
        // service-unavailable title and description. Both use the same alert icon and neutral
        // colour.
        if (error is BenefitsNoActivityException) {
            binding.emptyLayout.model =
                EmptyStateModel(
                    description = Text.Resource(R.string.performance_trading_savings_error_no_trading_savings_for_account),
                    icon = IconColor(
                        com.miralio.android.uikit.R.drawable.uikit_icon_alert_triangle,
                        context.getColorFromAttr(com.miralio.android.uikit.R.attr.color_neutral_main)
                    )
                )
        } else {
            binding.emptyLayout.model =
                EmptyStateModel(
                    title = Text.Resource(R.string.performance_view_error_service_unavailable),
                    description = Text.Resource(R.string.performance_view_error_service_unavailable_desc),
                    icon = IconColor(
                        com.miralio.android.uikit.R.drawable.uikit_icon_alert_triangle,
                        context.getColorFromAttr(com.miralio.android.uikit.R.attr.color_neutral_main)
                    )
                )
        }
    }

    /**
     * Only the empty state and list are hidden, so the chart stays visible and the skeleton is
     * drawn over it.
     */
    private fun showLoading() {
        skeleton.show()
        binding.emptyLayout.gone()
        binding.benefit.gone()
    }

    /**
     * The account label is set for every state, and a null account falls back to the
     * all-real-accounts string.
     */
    fun setModel(model: BenefitsModel) {
        binding.accountView.setText(
            model.account?.getFullTitle()
                ?: context.getString(R.string.performance_view_label_all_real_accounts)
        )
        // Each branch sets its own visibility for the chart, list and empty layout.
        when (model) {
            is BenefitsDataModel -> showBenefits(model)
            is BenefitsModel.Error -> showError(model.error)
            is BenefitsModel.Loading -> showLoading()
        }
    }

    private object NoOpAccountClick : () -> Unit {
        override fun invoke() = Unit
    }
}
