package app.market3

import app.instrument.AccountDetails
import app.startup.StartupConfig

class CryptoTradingCheck(
    private val config: StartupConfig
) {
    /**
     * Returns CRYPTO only when the config hides crypto, otherwise an empty list.
     */
    suspend fun isCryptoTradingAllowed(): List<AccountDetails> {
        return if (config.isCryptoHidden()) {
            listOf(AccountDetails.CRYPTO)
        } else {
            emptyList()
        }
    }
}
