/*
 * Stores one Room row per entry id, symbol, layer and profile, with an enabled flag and a settings
 * string. Two rows may share any three key values but not all four.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "layer_entity",
    primaryKeys = ["entry_id", "symbol", "layer", "profile"]
)
data class LayerEntity(
    @ColumnInfo(name = "entry_id")
    val id: String,
    @ColumnInfo(name = "layer")
    val layer: String,
    @ColumnInfo(name = "symbol")
    val symbol: String,
    @ColumnInfo(name = "profile")
    val profile: String,
    @ColumnInfo(name = "enabled")
    val enabled: Boolean,
    @ColumnInfo(name = "settings")
    val settings: String
)
