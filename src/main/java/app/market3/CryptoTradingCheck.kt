package app.market3

import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.commons.config.app.api.AppConfig

/**
 * Returns the instrument categories to hide: only CRYPTO when the app config marks crypto as
 * hidden, otherwise an empty list.
 */
class CryptoTradingCheck(
    private val config: AppConfig
) {
    suspend fun isCryptoTradingAllowed(): List<Category> {
        return if (config.isCryptoHidden) {
            listOf(Category.CRYPTO)
        } else {
            emptyList()
        }
    }
}
