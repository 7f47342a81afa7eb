/*
 * Declares the Room table "indicators", one row per id naming a layer, symbol and profile; new
 * rows default to enabled with empty settings.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "indicators",
    indices = [Index("id")]
)
data class LayerEntity(
    @PrimaryKey var id: String,
    var layer: String,
    var symbol: String,
    var profile: String,
    var enabled: Boolean = true,
    var settings: String = ""
)
