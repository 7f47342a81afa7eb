/*
 * Renders the header of a benefit screen: an account chip, two stat lines (times a benefit applied
 * and amount saved), an optional percent-of-total link, and separate loading, error and empty
 * layouts. A host assigns the four callback properties and then calls setModel for each new
 * AccountSource. setModel first rewrites the chip text, then switches on the state to choose which
 * of savingsLayout, errorLayout and emptyLayout is visible. The shimmer skeleton covers the label
 * and stat text views and is created on first use, after the binding exists. The empty and
 * no-accounts states both go through showEmptyState, which a host can also call directly.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.miralio.android.pa.R

import app.ui.performance.BenefitHeaderBinding

import account.benefit.state.AccountSource
import account.benefit.state.BenefitDataState
import account.benefit.state.EmptyState
import app.error3.ErrorState
import account.benefit.state.LoadingState
import account.benefit.state.NoAccounts

import skeleton.PerformanceDetailsSkeleton

import app.compose5.AppUtils
import extensions.applyCardStyle
import extensions.buildHashtagLabel

import app.benefit.NegativeBalanceModel
import app.benefit.SwapFreeModel

import app.theme5.Formatters

import app.schedule.DateFormats

import benefittypes.BenefitType

import emptystate.EmptyStateButton
import ui.model3.EmptyStateModel

import textres.toTextRes

import viewext.gone
import viewext.layoutInflater
import viewext.visible

class BenefitHeaderInformationView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: BenefitHeaderBinding
    /**
     * Lazy, so it is built only after init has assigned binding; NONE skips locking, so it must
     * only be touched from the thread that draws this view.
     */
    private val skeleton by lazy(LazyThreadSafetyMode.NONE) {
        PerformanceDetailsSkeleton(
            binding.label,
            binding.timesDescription,
            binding.timesTitle,
            binding.amountTitle,
            binding.amountDescription
        )
    }

    /**
     * Callbacks default to no-ops. The listeners set up in init call them through lambdas, so a
     * host can replace them at any time after construction and the current value is used on each
     * click.
     */
    var onAccountChipClick: () -> Unit = {}
    var onPercentOfTotalClick: () -> Unit = {}
    var onRefresh: () -> Unit = {}
    var onExploreBenefit: () -> Unit = {}

    init {
        // Inflating with this as the root attaches the layout's children to this view, and
        // bind(this) then looks them up; reversing the two lines would leave nothing to bind.
        layoutInflater().inflate(R.layout.feature_performance_layout_benefit_header_information, this)
        binding = BenefitHeaderBinding.bind(this)
        orientation = VERTICAL

        binding.accountView.setOnClickListener {
            onAccountChipClick()
        }

        binding.percentOfTotal.setOnClickListener {
            onPercentOfTotalClick()
        }
        // Wires the error layout's retry button to onRefresh, which is read when the button is
        // clicked.
        AppUtils.setEmptyState(binding.errorLayout, context.getString(R.string.error_button_try_again), { onRefresh() })
    }

    fun setModel(model: AccountSource) {
        binding.run {
            // The chip falls back to the all-real-accounts text when settings is null or yields no
            // label, and it is updated for every state, including loading and error.
            val chipText = model.settings?.buildHashtagLabel()
                ?: context.getString(R.string.performance_view_label_all_real_accounts)
            accountView.text = chipText

            when (model) {
                is LoadingState -> {
                    // Loading keeps savingsLayout visible so the skeleton shimmer has the stat
                    // views to cover.
                    emptyLayout.gone()
                    errorLayout.gone()
                    savingsLayout.visible()
                    skeleton.show()
                }
                is ErrorState -> {
                    // The skeleton is hidden first so its shimmer does not stay over the error
                    // layout.
                    skeleton.hide()
                    label.gone()
                    savingsLayout.gone()
                    emptyLayout.gone()
                    errorLayout.visible()
                }
                is EmptyState -> {
                    // EmptyState and NoAccounts share the description and the explore button,
                    // which calls onExploreBenefit, and differ only in title.
                    showEmptyState(
                        EmptyStateModel(
                            title = R.string.feature_performance_no_savings_title.toTextRes(),
                            description = R.string.feature_performance_no_savings_description.toTextRes(),
                            primary = EmptyStateButton(
                                text = R.string.feature_performance_no_savings_button.toTextRes(),
                                action = { onExploreBenefit() }
                            )
                        )
                    )
                    return
                }
                is NoAccounts -> {
                    showEmptyState(
                        EmptyStateModel(
                            title = R.string.performance_view_error_no_accounts_title.toTextRes(),
                            description = R.string.feature_performance_no_savings_description.toTextRes(),
                            primary = EmptyStateButton(
                                text = R.string.feature_performance_no_savings_button.toTextRes(),
                                action = { onExploreBenefit() }
                            )
                        )
                    )
                }
                is BenefitDataState -> {
                    skeleton.hide()

                    errorLayout.gone()
                    emptyLayout.gone()
                    label.visible()
                    savingsLayout.visible()

                    val benefit = model.benefit
                    val isHideBalance = model.hideBalance
                    val percentOfTotalValue = model.percentOfTotal

                    when (benefit) {
                        is SwapFreeModel -> {
                            val value = benefit.benefit
                            // count is both the plural selector and the format argument, so in
                            // English a count of 1 picks the singular form and a count of 3 picks
                            // the plural form showing 3.
                            val timesText =
                                resources.getQuantityString(R.plurals.performance_benefit_times, value.count, value.count)
                            timesTitle.text = timesText

                            val amountText = Formatters.formatWithCurrency(value.amountSaved, DateFormats.pattern)
                            amountTitle.text = amountText

                            // These descriptions are swap-specific; the NegativeBalanceModel
                            // branch fills the same four views with its own strings.
                            timesDescription.setText(R.string.performance_benefit_times_swap_description)
                            amountDescription.setText(R.string.performance_benefit_amount_swap_description)
                        }
                        is NegativeBalanceModel -> {
                            val benefitType = BenefitType.SwapFee

                            val value = benefit.benefit
                            val count = value.count
                            val timesText = resources.getQuantityString(R.plurals.performance_benefit_times, count, count)

                            timesTitle.text = timesText
                            val amountText = Formatters.formatWithCurrency(value.amountSaved, DateFormats.pattern)
                            amountTitle.text = amountText
                            timesDescription.setText(R.string.performance_benefit_times_nbp_description)

                            amountDescription.setText(R.string.performance_benefit_amount_nbp_description)
                        }
                        else -> {}
                    }

                    // The percent link is shown only when the state carries a value; a percent of
                    // 42 becomes the argument "42%" for the resource string.
                    if (percentOfTotalValue != null) {
                        percentOfTotal.visible()
                        percentOfTotal.text =
                            context.getString(R.string.feature_performance_percent_of_total_savings, "${percentOfTotalValue.percent}%")
                    } else {
                        percentOfTotal.gone()
                    }

                    // The style is applied after the text is set, and only to the two title views,
                    // so the hideBalance flag takes effect on the numbers just written.
                    timesTitle.applyCardStyle(isHideBalance)
                    amountTitle.applyCardStyle(isHideBalance)
                }
            }
        }
    }

    /**
     * Hides the skeleton and every other content area before showing emptyLayout with the given
     * model, so only the empty view remains.
     */
    fun showEmptyState(model: EmptyStateModel) {
        skeleton.hide()
        binding.run {
            errorLayout.gone()
            label.gone()
            savingsLayout.gone()

            emptyLayout.visible()
            emptyLayout.model = model
        }
    }
}
