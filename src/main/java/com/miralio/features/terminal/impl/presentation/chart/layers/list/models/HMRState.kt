package com.miralio.features.terminal.impl.presentation.chart.layers.list.models

import com.google.gson.annotations.SerializedName
import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.HmrRange

data class HMRState(
    val range: HmrRange?,
    val isOnTrading: Boolean,
    val type: LeverageType,
) {
    val isHmrNow: Boolean
        get() = isOnTrading

    val leverageType: LeverageType
        get() = type

    val duration: Optional<Period>
        get() = Optional.ofNullable(range?.let { Period(it.start, it.end) })

    data class Period(
        @SerializedName("start")
        val start: Long,

        @SerializedName("end")
        val end: Long,
    ) {
        companion object {
            val DEFAULT = Period(0L, 0L)
        }
    }

    enum class LeverageType {
        Leverage,
        MaxLeverage,
        LeverageNotAffected,
    }
}
