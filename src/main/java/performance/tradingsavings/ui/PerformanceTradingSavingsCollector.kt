/*
 * Turns values collected for the trading savings screen into UI updates. An account opens the
 * account sheet, and a benefits state fills the pie chart and the benefits list. An error state
 * draws a faint placeholder chart and an empty-state model whose button callback gets a code
 * chosen by the error type. It keeps no state of its own: each method reads the binding, view
 * model or router from the fragment it wraps, so calls belong to the period when that fragment's
 * binding is available.
 */
package performance.tradingsavings.ui

import account4.AccountModel
import app.analytics6.PerformanceEventType
import android.view.View
import benefit.BenefitType
import chartdata.PieChartData
import chartdata.PieChartDataSet
import chartdata.PieChartEntry
import chartutils.dp
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import ui.model3.Button2
import ui.model3.EmptyStateModel
import ui.model3.IconAttr
import app.trading2.AccountDataException
import app.trading2.DataModelException
import errors.NoAccountException
import formatting.buildHashtagLabel
import app.benefit.BenefitsDataModel
import app.benefit.ErrorState
import app.benefit.LoadingState
import app.benefit.Source
import app.theme5.ResourceText
import theme.resolveThemeColorDefault

class PerformanceTradingSavingsCollector(
    private val fragment: PerformanceTradingSavingsFragment
) {

    /**
     * Shows the account sheet over the fragment's activity, passing PERFORMANCE as the event type.
     */
    suspend fun collectAccount(account: AccountModel) {
        fragment.router.showAccountSheet(fragment.requireActivity(), account, PerformanceEventType.PERFORMANCE)
    }

    /**
     * The when is a statement, so a Source subtype matching none of the three branches changes
     * nothing.
     */
    suspend fun collectState(state: Source) {
        when (state) {
            is LoadingState -> fragment.viewModel.onError()
            is BenefitsDataModel -> {
                val binding = fragment.requireBinding()
                // Hides an error layout left by an earlier ErrorState before real data is drawn.
                binding.errorLayout.visibility = View.GONE
                fragment.viewModel.onSuccess()
                // Splits models by isEmpty. Non-empty ones are drawn and listed, while empty ones
                // reach the benefits view only as types. For example, models [A, B(empty), C] give
                // visible [A, C] and hidden [B.type], so the chart never sees B.
                val (visible, hidden) = state.models.partition { !it.isEmpty() }
                binding.pieChart.setBenefits(visible)
                binding.benefitsView.bindBenefits(visible, hidden.map { it.type })
            }

            is ErrorState -> {
                val binding = fragment.requireBinding()
                fragment.viewModel.onSuccess()
                val error = state.error
                binding.errorLayout.visibility = View.VISIBLE

                // Placeholder chart: a single greyed-out slice behind the error view
                val pieData = PieChartDataSet(listOf(PieChartEntry(0f, 1f))).apply {
                    colors = listOf(
                        resolveThemeColorDefault(binding.pieChart.context, R.attr.color_text_disabled)
                    )
                    selectionShift = 2f.dp
                    highlightEnabled = false
                }
                binding.pieChart.setDrawCenterText(false)
                binding.pieChart.setData(PieChartData(pieData))
                // Alpha 0.05 leaves the placeholder barely visible, a backdrop behind the error
                // layout rather than data.
                binding.pieChart.alpha = 0.05f
                binding.pieChart.highlightPerDrag = false
                binding.pieChart.visibility = View.VISIBLE
                // Asks for a new layout pass after the chart's data, flags and visibility have
                // changed.
                binding.pieChart.requestLayout()

                when (error) {
                    is DataModelException -> {
                        // Shows no benefit data but lists the types the error's data model
                        // implies. SwapFee appears only when dataModel.swapFee is non-null, and
                        // NegativeBalance always appears. With swapFee null the list is
                        // [NegativeBalance].
                        binding.benefitsView.bindBenefits(
                            emptyList(),
                            listOfNotNull(
                                error.dataModel.swapFee?.let { BenefitType.SwapFee },
                                BenefitType.NegativeBalance
                            )
                        )
                    }

                    else -> binding.benefitsView.bindBenefits(emptyList(), emptyList())
                }

                // The callback's second argument selects the action of the error button
                val errorModel = when (error) {
                    is NoAccountException -> {
                        EmptyStateModel(
                            icon = IconAttr(R.attr.color_text_primary),
                            title = ResourceText(R.string.performance_trading_savings_error_no_account),
                            description = ResourceText(R.string.performance_trading_savings_error_no_account_description),
                            primary = Button2(
                                text = ResourceText(R.string.performance_trading_savings_error_no_account_button),
                                onClick = TradingSavingsCallback(fragment, 4)
                            )
                        )
                    }

                    is AccountDataException -> {
                        // The same exception splits on whether an account is attached. A null
                        // account gets the general no-savings texts and code 5, and a present
                        // account gets the per-account texts and code 6. Both share the
                        // start-trading button text.
                        if (error.account == null) {
                            EmptyStateModel(
                                icon = IconAttr(R.attr.color_text_primary),
                                title = ResourceText(R.string.performance_trading_savings_error_no_trading_savings),
                                description = ResourceText(R.string.performance_trading_savings_error_no_trading_savings_description),
                                primary = Button2(
                                    text = ResourceText(R.string.performance_trading_savings_error_start_trading_error_button),
                                    onClick = TradingSavingsCallback(fragment, 5)
                                )
                            )
                        } else {
                            EmptyStateModel(
                                icon = IconAttr(R.attr.color_text_primary),
                                title = ResourceText(R.string.performance_trading_savings_error_no_trading_savings_for_account),
                                description = ResourceText(R.string.performance_trading_savings_error_no_trading_savings_for_account_description),
                                primary = Button2(
                                    text = ResourceText(R.string.performance_trading_savings_error_start_trading_error_button),
                                    onClick = TradingSavingsCallback(fragment, 6)
                                )
                            )
                        }
                    }

                    else -> {
                        // Any error type not matched above falls back to the service-unavailable
                        // texts with a try-again button and code 0.
                        EmptyStateModel(
                            icon = IconAttr(R.attr.color_text_primary),
                            title = ResourceText(R.string.performance_view_error_service_unavailable),
                            description = ResourceText(R.string.performance_view_error_service_unavailable_desc),
                            primary = Button2(
                                text = ResourceText(R.string.performance_view_button_try_again),
                                onClick = TradingSavingsCallback(fragment, 0)
                            )
                        )
                    }
                }
                // The model is rebuilt on every ErrorState, so the layout shows the latest error's
                // texts and callback.
                binding.errorLayout.model = errorModel
            }
        }
    }

    /**
     * A null account means none is selected, so the label falls back to the all-real-accounts
     * string; otherwise it shows the account's hashtag label.
     */
    suspend fun collectAccountLabel(account: AccountModel?) {
        with(fragment.requireBinding()) {
            accountView.text =
                account?.buildHashtagLabel() ?: fragment.getString(R.string.performance_view_label_all_real_accounts)
        }
    }
}
