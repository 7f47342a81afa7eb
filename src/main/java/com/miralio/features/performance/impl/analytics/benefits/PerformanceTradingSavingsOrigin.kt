package com.miralio.features.performance.impl.analytics.benefits

enum class PerformanceTradingSavingsOrigin(val id: String) {
    AvailableFeatures("available_features"),
    SavingsDetails("savings_details"),
}
