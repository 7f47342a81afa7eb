/*
 * Describes a partner with optional name and country, Money totals, a client count, and accounts,
 * each flagged hidden or archived.
 */
package com.miralio.android.pa.api.model

import account5.Money

data class Partner(
    val name: String?,
    val country: String?,
    val accounts: List<Account>,
    val link: String,
    val agent: String,
    val equity: Money,
    val reward: Money,
    val clients: Int) {

    data class Account(
        val number: String,
        val equity: Money,
        val isHidden: Boolean,
        val isArchived: Boolean)
}
