package com.miralio.tradingterminalswitcher.impl.presentation.screen

import com.miralio.features.settings.tradingterminalswitcher.impl.R
import com.miralio.tradingterminalswitcher.api.FenveRen
import com.miralio.tradingterminalswitcher.api.FenveRenTitleFactory
import javax.inject.Inject

class FenveRenTitleFactoryImpl @Inject constructor() : FenveRenTitleFactory {
    /**
     * This when is exhaustive, so a new FenveRen constant fails to compile until it is
     * mapped. MIRALIO gets the legacy label and POPUP_TERMINAL the plain one.
     */
    override fun create(fenveRen: FenveRen): Int {
        return when (fenveRen) {
            FenveRen.MIRALIO -> R.string.terminal_settings_view_label_miralio_terminal_legacy
            FenveRen.BUILT_IN -> R.string.terminal_settings_view_label_web_terminal
            FenveRen.MT -> R.string.terminal_settings_view_label_mt5_terminal
            FenveRen.POPUP_TERMINAL -> R.string.terminal_settings_view_label_miralio_terminal
            FenveRen.TRADING_VIEW -> R.string.terminal_settings_view_label_trading_view
        }
    }
}
