package com.miralio.features.performance.impl.domain.models.dividends

enum class DividendsSortType {
    AdjustmentDate, AdjustmentAmount, PositionId
}
