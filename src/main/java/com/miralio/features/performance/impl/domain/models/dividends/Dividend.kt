package com.miralio.features.performance.impl.domain.models.dividends

import java.io.Serializable
import java.util.Date

class Dividend(
    val positionId: Long,
    val login: Long,
    val symbol: String,
    val direction: Direction,
    val instrument: DividendInstrument?,
    val lots: Double,
    val executionDate: Date,
    val adjustmentDate: Date,
    val dividendsAmount: Double,
    val adjustmentAmount: Double,
    val currency: String
) : Serializable {
    enum class Direction {
        BUY, SELL
    }
}
