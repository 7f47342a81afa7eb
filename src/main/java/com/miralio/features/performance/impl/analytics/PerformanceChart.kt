package com.miralio.features.performance.impl.analytics

enum class PerformanceChart(val id: String) {
    Equity("equity"),
    ProfitLoss("profit_loss"),
    TotalOrders("total_orders"),
    TradingVolume("trading_volume"),
}
