/*
 * Immutable value with one account's number, type, platform, currency, creation date and balance,
 * equity and free-margin figures.
 */
package com.miralio.android.pa.domain.model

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
