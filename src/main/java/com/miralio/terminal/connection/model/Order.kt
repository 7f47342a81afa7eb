package com.miralio.terminal.connection.model

import java.io.Serializable

/**
 * A position, pending order or deal of the trading account. state holds the server's code;
 * orderState gives it as a constant.
 */
data class Order(
    val ticket: Long,
    val type: Type,
    val price: Double,
    val volume: Double,
    val symbol: String,
    val sl: Double,
    val tp: Double,
    val comment: String = "",
    val commission: Double = 0.0,
    val swap: Double = 0.0,
    val profit: Double = 0.0,
    val state: Int = 0,
    val marginRate: Double = 0.0,
    val entryPrice: Double = 0.0,
    val closePrice: Double = 0.0,
    val openTime: Long,
    val closeTime: Long = 0,
    val closeReason: CloseReason? = null,
) : Serializable {

    val openPrice: Double
        get() = entryPrice

    val orderType: Type
        get() = type

    val orderState: State?
        get() = State.values().firstOrNull { it.id == state }

    val isRegular: Boolean
        get() = orderType.isRegular

    val isPending: Boolean
        get() = orderType.isPending

    /**
     * A closeTime of 0 marks a live order or position.
     */
    val isClosed: Boolean
        get() = closeTime != 0L

    val isStopLossSet: Boolean
        get() = sl > 0.0

    /**
     * A live order that no add, modify or cancel request is still working on.
     */
    val isEditable: Boolean
        get() = !isClosed && orderState != State.RequestAdd && orderState != State.RequestModify &&
            orderState != State.RequestCancel

    val isTakeProfitSet: Boolean
        get() = tp > 0.0

    val isClosedByStopLoss: Boolean
        get() = closeReason == CloseReason.StopLoss

    val isClosedByTakeProfit: Boolean
        get() = closeReason == CloseReason.TakeProfit

    val isClosedByCymeNex: Boolean
        get() = closeReason == CloseReason.CymeNex

    /**
     * Zero profit counts as profitable.
     */
    fun isProfitable(): Boolean = profit >= 0.0

    /**
     * Two open positions on one symbol in opposite directions, which can close each other.
     */
    fun isOpposite(other: Order): Boolean =
        ticket != other.ticket && symbol == other.symbol && isRegular && other.isRegular &&
            orderType.isBuyType != other.orderType.isBuyType

    enum class Type(val id: Int) {
        BUY(0),
        SELL(1),
        BuyLimit(2),
        SellLimit(3),
        BuyStop(4),
        SellStop(5),
        BuyStopLimit(6),
        SellStopLimit(7),
        Unknown(-1);

        val isBuyType: Boolean
            get() = this == BUY || this == BuyLimit || this == BuyStop || this == BuyStopLimit

        val isSellType: Boolean
            get() = this == SELL || this == SellLimit || this == SellStop || this == SellStopLimit

        val isLimit: Boolean
            get() = this == BuyLimit || this == SellLimit

        val isStop: Boolean
            get() = this == BuyStop || this == SellStop

        val isStopLimit: Boolean
            get() = this == BuyStopLimit || this == SellStopLimit

        val isPending: Boolean
            get() = isLimit || isStop || isStopLimit

        val isRegular: Boolean
            get() = this == BUY || this == SELL

        companion object {
            fun from(id: Int): Type = values().firstOrNull { it.id == id } ?: Unknown
        }
    }

    /**
     * The server's order states, by their codes.
     */
    enum class State(val id: Int) {
        Started(0),
        Placed(1),
        Canceled(2),
        Partial(3),
        Filled(4),
        Rejected(5),
        Expired(6),
        RequestAdd(7),
        RequestModify(8),
        RequestCancel(9),
    }

    companion object {
        private val empty = Order(
            ticket = 0, type = Type.Unknown, price = 0.0, volume = 0.0, symbol = "", sl = 0.0, tp = 0.0,
            openTime = 0,
        )

        fun createEmpty(): Order = empty
    }
}
