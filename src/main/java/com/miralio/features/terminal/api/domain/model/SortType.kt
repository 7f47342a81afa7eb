package com.miralio.features.terminal.api.domain.model

enum class SortType {
    Instrument,
    Volume,
    OpenTime,
}
