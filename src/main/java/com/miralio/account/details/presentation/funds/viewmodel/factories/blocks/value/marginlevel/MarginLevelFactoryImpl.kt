/*
 * Makes a margin level row that starts in the loading state. It needs no input, so each call
 * builds a new row in that same state.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.marginlevel

import com.miralio.account.details.presentation.funds.models.MarginLevelState
import com.miralio.account.details.presentation.funds.models.item.UiItemMarginLevel
import javax.inject.Inject

internal class MarginLevelFactoryImpl @Inject constructor() : MarginLevelFactory {
    override fun create() = UiItemMarginLevel(
        initialState = MarginLevelState.Loading
    )
}
