/*
 * Password, currency defaulting to USD, leverage and platform for creating one account.
 */
package account.params

import com.miralio.android.pa.domain.model.Platform

data class AccountParams(
        val password: String,
        val currency: String = "USD",
        val leverage: Long,
        val platform: Platform,
)
