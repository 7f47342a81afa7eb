package com.miralio.terminal.connection.model

/**
 * Why a position was closed; id names the reason in trading event logs.
 */
enum class CloseReason(val id: String) {
    MTDesktop("mt_desktop"),
    User("user"),
    StopLoss("stop_loss"),
    TakeProfit("take_profit"),
    CymeNex("cymenex"),
    MTMobile("mt_mobile"),
    MTWeb("mt_web"),
}
