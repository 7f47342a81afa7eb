package com.miralio.features.performance.api.domain.models

enum class BenefitType {
    SwapFee,
    CymeNex,
    NegativeBalance,
}
