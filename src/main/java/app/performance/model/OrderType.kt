package app.performance.model

enum class OrderType {
    Open,
    TakeProfit,
    StopLoss
}
