/*
 * Room entity for trading_events: each row is a timed message, optionally tied to an account
 * number.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "trading_events")
data class TradingEventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val time: Long,
    val message: String,
    val accountNumber: String?,
)
