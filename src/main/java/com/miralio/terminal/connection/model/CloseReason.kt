package com.miralio.terminal.connection.model

enum class CloseReason {
    MTDesktop,
    User,
    StopLoss,
    TakeProfit,
    CymeNex,
    MTMobile,
    MTWeb,
}
