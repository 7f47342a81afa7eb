/*
 * Opens one of three single-choice dialogs from the chart settings screen, chosen by kind: 0 for
 * chart type, 1 for order form type and any other value for candle price source. Each branch reads
 * the current ScreenUiState from state and takes the currently selected resource from it. It then
 * builds the item list and passes the title, items, selection and a tag to a new
 * ItemsSelectDialog, shown in the fragment's child fragment manager. Nothing is shown when the
 * state value is null.
 */
package chart.settings

import ui.model2.ChartAppearance
import ui.model2.ScreenUiState
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ItemsSelectDialog
import app.sync2.b1_2
import terminal.AccountPlatform
import account.query.ComposeUtils

/**
 * kind only selects the branch in invoke, and every value other than 0 and 1 falls through to the
 * price source dialog.
 */
class ChartSelectLambda(
    val fragment: ChartSettingsDialogFragment,
    val state: b1_2<*>,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {

        when (kind) {

            0 -> {

                (state.value as ScreenUiState?)?.let { uiState ->

                    val selected = uiState.chartRes

                    // The two terminal labels are listed in this fixed order, with POPUP_TERMINAL
                    // first and TRADING_VIEW second, each mapped through the view model's labels.
                    val items = fragment.getViewModel()
                        .labels

                        .let { labels ->

                            listOf(

                                AccountPlatform.POPUP_TERMINAL,

                                AccountPlatform.TRADING_VIEW

                            ).map(labels::getTerminalTypeLabel)

                        }

                    ItemsSelectDialog()
                        .apply {

                            // items is copied into a new ArrayList before it goes into the bundle,
                            // and the tag value repeats the fragment tag given to show; the other
                            // two branches follow the same pattern with form_type and
                            // price_source.
                            arguments = ComposeUtils.bundleOfPairs(

                                "title" to R.string.chart_type_title,

                                "items" to ArrayList(items),

                                "selected" to selected,

                                "tag" to "chart_type"

                            )

                        }
                        .show(
                            fragment.childFragmentManager,
                            "chart_type"
                        )
                }
            }

            // Unlike the other branches, the items come straight from the state's formTypes rather
            // than from view model labels, so a null formTypes shows no dialog even when the state
            // exists.
            1 -> {

                (state.value as ScreenUiState?)?.let { uiState ->

                    val selected = uiState.formTypeRes

                    // The state is read again for the list of form types
                    (state.value as ScreenUiState?)
                        ?.formTypes
                        ?.let { items ->

                            ItemsSelectDialog()
                                .apply {

                                    arguments = ComposeUtils.bundleOfPairs(

                                        "title" to R.string.order_form_type_title,

                                        "items" to ArrayList(items),

                                        "selected" to selected,

                                        "tag" to "form_type"

                                    )

                                }
                                .show(
                                    fragment.childFragmentManager,
                                    "form_type"
                                )
                        }
                }
            }

            else -> {

                (state.value as ScreenUiState?)?.let { uiState ->

                    val selected = uiState.candlePriceSourceRes

                    // Bid comes before Ask in the item list.
                    val items = fragment.getViewModel()
                        .labels

                        .let { labels ->

                            listOf(

                                ChartAppearance.Bid,

                                ChartAppearance.Ask

                            ).map(labels::getCandlePriceSourceLabel)

                        }

                    ItemsSelectDialog()
                        .apply {

                            arguments = ComposeUtils.bundleOfPairs(

                                "title" to R.string.candle_price_source_title,

                                "items" to ArrayList(items),

                                "selected" to selected,

                                "tag" to "price_source"

                            )

                        }
                        .show(
                            fragment.childFragmentManager,
                            "price_source"
                        )
                }
            }
        }
        // The result is Unit on every path, including when the state is null and nothing is shown.
        return Unit
    }
}
