/*
 * Immutable snapshot the indicators menu renders: count, visibility flag and rows.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.model

data class IndicatorsState(
    val addedIndicatorsCount: Int,
    val isIndicatorsVisible: Boolean,
    val menuItems: List<MenuListItem>
)
