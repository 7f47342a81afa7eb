/*
 * Creates the popup terminal fragment through its static getInstance, passing the symbol and route
 * on unchanged. Both are nullable and are forwarded exactly as given.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.factories

import com.miralio.features.terminal.api.presentation.trade.models.TerminalRoute
import com.miralio.features.terminal.api.presentation.trade.views.factories.PopupTerminalFragmentFactory
import com.miralio.terminal.presentation.trade.PopupTerminalFragment
import javax.inject.Inject

class PopupTerminalFragmentFactoryImpl @Inject constructor() : PopupTerminalFragmentFactory {

    override fun create(symbol: String?, route: TerminalRoute?): PopupTerminalFragment {
        return PopupTerminalFragment.getInstance(symbol, route)
    }
}
