/*
 * Builds the popup terminal Fragment; symbol and route are nullable but have no defaults, so
 * callers pass null explicitly when either is absent.
 */
package com.miralio.features.terminal.api.presentation.trade.views.factories

import androidx.fragment.app.Fragment
import com.miralio.features.terminal.api.presentation.trade.models.TerminalRoute

interface PopupTerminalFragmentFactory {

    fun create(
        symbol: String?,
        route: TerminalRoute?
    ): Fragment
}
