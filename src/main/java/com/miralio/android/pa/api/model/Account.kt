/*
 * Holds one trading account's balances, leverage settings, server connection details and status as
 * an immutable value. Implementing Serializable lets a whole Account be written with Java
 * serialization. Its nested enum and Date types are serialized along with it. The nullable fields
 * (name, category, created, address, qrCode, defaultLink) may be absent.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable
import java.util.Date

/**
 * Being a data class, equality, hashCode and copy all use every constructor property, so two
 * accounts differing only in balance are unequal.
 */
data class Account(
    val number: String,
    val name: String?,
    val balance: Double,
    val equity: Double,
    val freeMargin: Double,
    val floating: Double,
    val freeMarginUsd: Double,
    val floatingUsd: Double,
    val group: String,
    val isReal: Boolean,
    val serverType: ServerType,
    val currency: String,
    val status: AccountStatus,
    val isHidden: Boolean,
    val type: AccountType,
    val category: AccountCategory?,
    val platform: Platform,
    val slug: String,
    val leverage: Long,
    val requestedLeverage: Long,
    val maxLeverage: Long,
    val created: Date?,
    val server: String,
    val serverCode: String,
    val tradingApiUrl: String,
    val leverages: List<Long>,
    val address: String?,
    val qrCode: String?,
    val clientsCount: Int,
    val totalProfit: Double,
    val defaultLink: String?,
    val customCymeNexValue: Double,
    val customCymeNexIsAvailable: Boolean,
    val customCymeNexMaxLimit: Double,
    val customCymeNexCountDown: Int,
    val executionMode: AccountExecutionMode
) : Serializable
