/*
 * Immutable description of one account's identity, type, platform and money figures. As a data
 * class, it compares equal by all nine fields.
 */
package com.miralio.android.pa.api.model

import java.util.Date

data class CashbackAccount(
    val number: Int,
    val accountType: AccountType,
    val balance: Double,
    val created: Date,
    val currency: String,
    val equity: Double,
    val freeMargin: Double,
    val name: String,
    val platform: Platform
)
