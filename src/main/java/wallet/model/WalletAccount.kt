package wallet.model

/**
 * Equality compares all seven fields, including both Double balances.
 */
data class WalletAccount(
    val id: String,
    val type: AssetType,
    val walletType: TransactionKind,
    val balance: Double,
    val balanceUsd: Double,
    val currencyCode: String,
    val balanceAvailable: Boolean
)
