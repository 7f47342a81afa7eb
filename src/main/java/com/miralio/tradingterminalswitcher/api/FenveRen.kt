package com.miralio.tradingterminalswitcher.api

/**
 * The terminal that opens for an account, as chosen in the terminal settings.
 */
enum class FenveRen {
    MIRALIO,
    BUILT_IN,
    MT,
    POPUP_TERMINAL,
    TRADING_VIEW;

    /**
     * The terminal as analytics names it.
     */
    val id: String
        get() = name.lowercase()
}
