package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 成交历史
 */
@Entity(tableName = "order_history")
data class OrderHistoryEntity(

    @param:ColumnInfo(name = "order_id")
    @PrimaryKey(true)
    val id: Int,

    @param:ColumnInfo(name = "ticket")
    override val ticket: Long,

    @param:ColumnInfo(name = "account_number")
    val accountNumber: String,

    /**
     * 订单类型
     */
    @param:ColumnInfo(name = "order_type")
    override val type: Int,

    /**
     * 委托价
     */
    @param:ColumnInfo(name = "order_price")
    override val price: Double,

    /**
     * 订单量
     */
    @param:ColumnInfo(name = "volume")
    override val volume: Double,

    /**
     * 标的名称
     */
    @param:ColumnInfo(name = "symbol")
    override val symbol: String,

    /**
     * 止损
     */
    @param:ColumnInfo(name = "order_stoploss")
    override val sl: Double,

    /**
     * 止盈
     */
    @param:ColumnInfo(name = "order_takeprofit")
    override val tp: Double,

    /**
     * 订单注释
     */
    @param:ColumnInfo(name = "order_comment")
    override val comment: String,

    /**
     * 订单佣金
     */
    @param:ColumnInfo(name = "order_commission")
    override val commission: Double,

    /**
     * 订单调期
     */
    @param:ColumnInfo(name = "order_swap")
    override val swap: Double,

    /**
     * 订单盈亏
     */
    @param:ColumnInfo(name = "order_profit")
    override val profit: Double,

    /**
     * 订单状态
     */
    @param:ColumnInfo(name = "order_state")
    override val state: Int,

    /**
     * 保证金率
     */
    @param:ColumnInfo(name = "margin_rate")
    override val marginRate: Double,

    /**
     * 开仓价
     */
    @param:ColumnInfo(name = "open_price")
    override val openPrice: Double,

    /**
     * 平仓价
     */
    @param:ColumnInfo(name = "close_price")
    override val closePrice: Double,

    /**
     * 开仓时间
     */
    @param:ColumnInfo(name = "open_time")
    override val openTime: Long,

    /**
     * 平仓时间
     */
    @param:ColumnInfo(name = "close_time")
    override val closeTime: Long,

    /**
     * 账户权益
     */
    @param:ColumnInfo(name = "equity")
    val equity: Double?,

    /**
     * 保证金水平
     */
    @Ignore
    val marginLevel: Double?,

    /**
     * 平仓原因
     */
    @param:ColumnInfo(name = "close_reason")
    override val closeReason: CloseReason?

) : PlaybackSnapshot {

    /**
     * id 为 0，权益与保证金水平为空
     */
    constructor(
        ticket: Long,
        accountNumber: String,
        type: Int,
        price: Double,
        volume: Double,
        symbol: String,
        sl: Double,
        tp: Double,
        comment: String,
        commission: Double,
        swap: Double,
        profit: Double,
        state: Int,
        marginRate: Double,
        openPrice: Double,
        closePrice: Double,
        openTime: Long,
        closeTime: Long,
        closeReason: CloseReason?
    ) : this(
        0,
        ticket,
        accountNumber,
        type,
        price,
        volume,
        symbol,
        sl,
        tp,
        comment,
        commission,
        swap,
        profit,
        state,
        marginRate,
        openPrice,
        closePrice,
        openTime,
        closeTime,
        null,
        null,
        closeReason
    )

}
