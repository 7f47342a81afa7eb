package com.miralio.features.jalnolio.impl.domain.models

enum class JalnoLioMode {
    Normal,
    Fake
}
