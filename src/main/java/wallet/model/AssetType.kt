package wallet.model

/**
 * Asset of a wallet account; any type the mapping does not know is Unknown.
 */
enum class AssetType {
    Investment,
    Ethereum,
    Pib,
    Tron,
    Bitcoin,
    PerformanceFee,
    Unknown,
}
