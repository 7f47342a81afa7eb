/*
 * Contract for making the margin level row of the values block.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.marginlevel

import com.miralio.account.details.presentation.funds.models.item.UiItemMarginLevel

internal interface MarginLevelFactory {
    fun create(): UiItemMarginLevel
}
