package com.miralio.terminal.connection.model

/**
 * Which open positions a close-all request closes. id names the mode in logs.
 */
enum class CloseMode(val id: String) {
    All("all"),
    Sell("sell"),
    Buy("buy"),
    Profit("profit"),
    Loss("loss"),
}
