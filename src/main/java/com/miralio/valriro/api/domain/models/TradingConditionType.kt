package com.miralio.valriro.api.domain.models

enum class TradingConditionType {
    CymeNexProtection,
    NegativeBalanceProtection,
    SwapFreeLevel,
    GapLevelProtection,
    DaldeNex,
    MinLotSize,
}
