/*
 * Room entity for preferred_instruments, where each row holds a symbol and a generated id, and
 * symbols need not be unique.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "preferred_instruments")
data class PreferredInstrumentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val symbol: String
)
