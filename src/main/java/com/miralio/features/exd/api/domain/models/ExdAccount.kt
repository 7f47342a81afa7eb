/*
 * Holds one trading account's balances, currency, platform and type as immutable data.
 */
package com.miralio.features.exd.api.domain.models

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import java.util.Date

data class ExdAccount(
    val number: Int,
    val accountType: AccountType,
    val balance: Double,
    val created: Date,
    val currency: String,
    val equity: Double,
    val freeMargin: Double,
    val name: String,
    val platform: Platform,
) {
    /**
     * Built again on each read, so name "Main" with number 42 gives "Main #42".
     */
    val fullName: String get() = "$name #$number"
}
