package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 交易事件
 */
@Entity(tableName = "trading_events_upload_cache")
data class TradingEventUploadCacheEntity(
    @ColumnInfo(name = "event_id")
    @PrimaryKey
    val id: Int,
    /**
     * 信息
     */
    @ColumnInfo(name = "event")
    val event: String,
    /**
     * 时间
     */
    @ColumnInfo(name = "timestamp")
    val timestamp: Long
)
