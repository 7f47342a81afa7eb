package wallet.model

/**
 * Kind of a wallet account (CR, IN or PR); any other code is Unknown.
 */
enum class TransactionKind {
    Crypto,
    Investment,
    PerformanceFee,
    Unknown,
}
