/*
 * Contract for making each simple labelled value row of the values block: balance, equity, free
 * margin, leverage and margin.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple

import com.miralio.account.details.presentation.funds.models.item.UiSimpleValueItem

internal interface SimpleValueItemFactory {
    fun createBalance(): UiSimpleValueItem
    fun createEquity(): UiSimpleValueItem
    fun createFreeMargin(): UiSimpleValueItem
    fun createLeverage(): UiSimpleValueItem
    fun createMargin(): UiSimpleValueItem
}
