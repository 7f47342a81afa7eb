package com.miralio.features.pricealert.impl.presentation.create.models

enum class ExpirationPeriod(val days: Int) {
    Period1Day(1),
    Period3Days(3),
    Period7Days(7),
}
