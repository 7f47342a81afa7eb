package tasks2

enum class ConditionType {
    PRICE_CROSSING
}
