/*
 * Fills the settings list through the scope in three sections: items to show on the chart, chart
 * preferences and navigation. The toggle items come from orderLayers and then valtaRo, and each
 * gets an ItemClickLambda built from onItemClick, the item and the index of the list it came from.
 * The chart, candle price source and form type rows show their current value resources, and the
 * colors row is added only when isColorsAvailable is true. An entry keyed "desc" sits between the
 * preferences and the navigation header, which has the header menu row.
 */
package chart.settings

import ui.model2.ScreenUiState
import ui.model2.SettingsUiItem
import com.miralio.android.pa.R
import i0.j

class ChartSettingsListLambda(
    val state: ScreenUiState,
    val onChartClick: () -> Unit,
    val onPriceSourceClick: () -> Unit,
    val onColorsClick: () -> Unit,
    val onFormTypeClick: () -> Unit,
    val onHeaderMenuClick: () -> Unit,
    val onItemClick: (SettingsUiItem) -> Unit
) : Function1<j, Unit> {

    /**
     * index and size are counted within each list on its own, so with two orderLayers and one
     * valtaRo item settingItem receives (0, 2), (1, 2) and then (0, 1).
     */
    override fun invoke(scope: j) {
        SettingsComposables.sectionHeader(
            scope,
            R.string.chart_settings_view_title_show_on_chart
        )

        // Items of the first list get click kind 0, items of the second kind 1
        listOf(
            state.orderLayers,
            state.valtaRo
        ).forEachIndexed { clickKind, items ->
            items.forEachIndexed { index, item ->
                SettingsComposables.settingItem(
                    scope = scope,
                    item = item,
                    index = index,
                    size = items.size,
                    onClick = ItemClickLambda(onItemClick, item, clickKind)
                )
            }
        }

        SettingsComposables.sectionHeader(
            scope,
            R.string.chart_settings_view_title_chart_prefs
        )
        SettingsComposables.preferenceItem(
            scope,
            R.string.chart_settings_view_label_chart,
            state.chartRes,
            onChartClick
        )
        SettingsComposables.preferenceItem(
            scope,
            R.string.chart_settings_view_label_candle_price_source,
            state.candlePriceSourceRes,
            onPriceSourceClick
        )

        if (state.isColorsAvailable) {
            // The colors row passes no value resource, unlike the chart, price source and form
            // type rows around it.
            SettingsComposables.preferenceItem(
                scope,
                R.string.chart_settings_view_label_colors,
                onClick = onColorsClick
            )
        }

        SettingsComposables.preferenceItem(
            scope,
            R.string.chart_settings_view_label_form_type,
            state.formTypeRes,
            onFormTypeClick
        )

        // Adds SettingsComposables.headerLambda under the key "desc" after the form type row and
        // before the navigation header.
        fe.b_2.k(
            scope,
            "desc",
            SettingsComposables.headerLambda
        )

        SettingsComposables.sectionHeader(
            scope,
            R.string.chart_settings_view_title_navigation
        )
        SettingsComposables.preferenceItem(
            scope,
            R.string.chart_settings_view_label_header_menu,
            onClick = onHeaderMenuClick
        )
    }
}
