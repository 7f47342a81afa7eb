/*
 * Summarises a partner: optional name and country, link, agent, client count, total equity and
 * reward, and the number and equity of each account.
 */
package com.miralio.android.pa.domain.model

import account5.Money

data class Partner(
    val name: String?,
    val country: String?,
    val accounts: List<Account>,
    val link: String,
    val agent: String,
    val equity: Money,
    val reward: Money,
    val clients: Int
) {
    data class Account(val number: Long, val equity: Money)
}
