/*
 * Defines the Room row for table last_open_order, holding one order's full trade data for an
 * account. Rows are keyed by ticket alone, so each ticket occupies at most one row. The class
 * implements PlaybackSnapshot by overriding its order fields with constructor columns.
 * accountNumber, equity and marginLevel are extra columns of its own, and equity, marginLevel and
 * closeReason may be null.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 最后一次下单
 */
@Entity(tableName = "last_open_order")
data class LastOpenOrderEntity(

    @PrimaryKey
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
    @param:ColumnInfo(name = "margin_level")
    val marginLevel: Double?,

    /**
     * 平仓原因
     */
    @param:ColumnInfo(name = "close_reason")
    override val closeReason: CloseReason?

) : PlaybackSnapshot {

    // Because id is declared in the class body and not in the constructor, it is left out of the
    // data class's equals, hashCode, toString and copy. Two rows that differ only in id compare
    // equal, and copy gives the new object id 0. It is not the primary key, which is ticket.
    var id: Int = 0

}
