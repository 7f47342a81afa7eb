/*
 * Stores one trading account per row in the Room table accounts, keyed by account number and tied
 * to its owner through profileId. Room can store the Date and List<Long> columns only through type
 * converters registered on the database.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import java.util.Date

/**
 * Inserting a second row with an existing number collides on the key, and the DAO's conflict
 * strategy decides the outcome; profileId is indexed for queries that select a profile's accounts.
 */
@Entity(
    tableName = "accounts",
    indices = [
        Index(value = ["number"], unique = true),
        Index(value = ["profileId"])
    ]
)
/**
 * As a data class, two rows are equal only when every field matches, and copy() changes single
 * values on these read-only fields.
 */
data class AccountEntity(
    @PrimaryKey
    val number: String,
    val profileId: String,
    val name: String?,
    val balance: Double,
    val equity: Double,
    val freeMargin: Double,
    val floating: Double,
    val freeMarginUsd: Double,
    val floatingUsd: Double,
    val group: String,
    val isReal: Boolean,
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
    val customCymeNexEnabled: Boolean,
    val customCymeNexCountDown: Int,
    val customCymeNexMaxLimit: Double,
    val executionMode: Int,
)
