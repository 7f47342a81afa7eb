package com.miralio.valriro.api.domain.models

import com.miralio.feature.swapfree.domain.models.SwapFreeStatus

data class ValriRo(
    val cymeNexProtection: Status,
    val negativeBalanceProtection: Status,
    val swapFreeStatus: SwapFreeStatus,
    val gapLevelProtection: Status,
    val zeroStopLevels: Status,
) {

    enum class Status {
        Enabled,
        Disabled,
        Loading,
        Hidden
    }
}
