package tasks2

enum class ActionType {
    SEND_NOTIFICATION,
    SEND_WEBHOOK
}
