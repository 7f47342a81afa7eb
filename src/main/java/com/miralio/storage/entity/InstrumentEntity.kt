/*
 * Stores one instrument's currencies, digit count and optional text as a Room row, keyed uniquely
 * by symbol.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "instruments")
data class InstrumentEntity(
    @PrimaryKey val symbol: String,
    val international: String?,
    val description: String?,
    val category: String?,
    val baseCurrency: String,
    val quoteCurrency: String,
    val digits: Int
)
