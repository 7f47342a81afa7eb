package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 交易事件
 */
@Entity(tableName = "trading_events")
data class TradingEventEntity(
    @ColumnInfo(name = "event_id")
    @PrimaryKey(true)
    val id: Int,
    /**
     * 时间
     */
    @ColumnInfo(name = "time")
    val time: Long,
    /**
     * 信息
     */
    @ColumnInfo(name = "message")
    val message: String,
    /**
     * 账户号
     */
    @ColumnInfo(name = "account_number")
    val accountNumber: String?
)
