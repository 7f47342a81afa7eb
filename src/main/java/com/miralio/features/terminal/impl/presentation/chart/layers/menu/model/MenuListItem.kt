/*
 * Models indicators menu rows: an indicator entry with its title, indicator class and symbol, and
 * a single show-more entry.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.model

import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.domain.models.Indicator
import kotlin.reflect.KClass

sealed interface MenuListItem {
    data class IndicatorItem(
        val name: Text,
        val indicator: KClass<out Indicator>,
        val symbol: String,
    ) : MenuListItem

    data object ShowMoreItem : MenuListItem
}
