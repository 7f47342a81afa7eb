/*
 * Turns each account response from the wallet API into one WalletAccount. The asset type string
 * and the two-letter kind code become enums, and any value that does not match falls back to
 * Unknown. The amounts and the enabled flag come from the nested balance object.
 */
package portfolio.data

import chart.data.ChartRepository
import wallet.WalletAccountsApi
import wallet.mapper.TransactionMapper
import wallet.model.AssetType
import wallet.model.TransactionKind
import wallet.model.WalletAccount

/**
 * Loads wallet accounts from the API and converts the responses to domain models.
 */
class PortfolioRepositoryImpl(
    private val api: WalletAccountsApi,
    private val mapper: TransactionMapper,
) : ChartRepository {
    override suspend fun fetchTransactions(): List<WalletAccount> {
        // Matching is exact and case-sensitive, so "bitcoin" maps to AssetType.Unknown. An empty
        // account list gives an empty result.
        return api.getAccounts().map { response ->
            val assetType = when (response.assetType) {
                "INVESTMENT" -> AssetType.Investment
                "ETHEREUM" -> AssetType.Ethereum
                "PIB" -> AssetType.Pib
                "TRON" -> AssetType.Tron
                "BITCOIN" -> AssetType.Bitcoin
                "PERFORMANCE_FEE" -> AssetType.PerformanceFee
                else -> AssetType.Unknown
            }
            // The kind arrives as a two-letter code
            val kind = when (response.kindCode) {
                "CR" -> TransactionKind.Crypto
                "IN" -> TransactionKind.Investment
                "PR" -> TransactionKind.PerformanceFee
                else -> TransactionKind.Unknown
            }
            // Arguments are positional, so their order must match the constructor's parameter
            // order; for example, value comes before convertedValue.
            WalletAccount(
                response.id,
                assetType,
                kind,
                response.balance.value,
                response.balance.convertedValue,
                response.name,
                response.balance.isEnabled,
            )
        }
    }
}
