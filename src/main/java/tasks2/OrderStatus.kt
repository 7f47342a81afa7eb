package tasks2

enum class OrderStatus {
    ACTIVE,
    EXECUTED,
    CANCELLED
}
