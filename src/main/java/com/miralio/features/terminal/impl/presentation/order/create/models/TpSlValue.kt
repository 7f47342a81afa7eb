package com.miralio.features.terminal.impl.presentation.order.create.models

import java.io.Serializable

data class TpSlValue(
    val value: Double,
    val mode: Mode,
) : Serializable {
    enum class Mode {
        Price,
        Pips,
        Money,
        Percents,
    }
}
