package tasks2

enum class QuoteType {
    BID,
    ASK
}
