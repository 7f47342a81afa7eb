/*
 * Room entity for trading_events_upload_cache: each row holds one event as a string with its
 * timestamp.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A default id of 0 makes Room generate the key on insert.
 */
@Entity(tableName = "trading_events_upload_cache")
data class TradingEventUploadCacheEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val event: String,
    val timestamp: Long,
)
