/*
 * Holds one trading record as deserialized by Gson. It covers market positions, pending orders and
 * account operations, and implements Serializable. Each derived property goes through orderType,
 * which maps the raw integer type to the nested Type enum, so the enum's predicates decide how a
 * record is classified.
 */
package com.miralio.android.pa.terminal.data.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Order(
    @SerializedName("ticket")
    val ticket: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("volume")
    val volume: Double,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("sl")
    val sl: Double,
    @SerializedName("tp")
    val tp: Double,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("commission")
    val commission: Double,
    @SerializedName("swap")
    val swap: Double,
    @SerializedName("profit")
    val profit: Double,
    @SerializedName("state")
    val state: Int,
    @SerializedName("margin_rate")
    val marginRate: Double,
    @SerializedName("open_price")
    val openPrice: Double,
    @SerializedName("close_price")
    val closePrice: Double,
    @SerializedName("open_time")
    val openTime: Long,
    @SerializedName("close_time")
    val closeTime: Long
) : Serializable {

    /**
     * Does a linear search over the enum ids. An id with no entry, such as 6, 7, 19 or 20, falls
     * back to Unknown instead of throwing.
     */
    val orderType: Type
        get() = Type.values().firstOrNull { it.id == type } ?: Type.Unknown

    val isRegular: Boolean
        get() = orderType.isRegular

    val isBalanceOperation: Boolean
        get() = orderType.isBalanceOperation

    /**
     * A zero close time means the record is still open; any other value, even a negative one,
     * counts as closed.
     */
    val isClosed: Boolean
        get() = closeTime != 0L

    /**
     * The ids are not contiguous. A raw value of -1 matches Unknown directly, the same result as
     * the fallback.
     */
    enum class Type(val id: Int) {
        BUY(0),
        SELL(1),
        BuyLimit(2),
        SellLimit(3),
        BuyStop(4),
        SellStop(5),
        Balance(8),
        Credit(9),
        Charge(10),
        Correction(11),
        Bonus(12),
        Commission(13),
        DailyCommission(14),
        MonthlyCommission(15),
        DailyAgentCommission(16),
        MonthlyAgentCommission(17),
        AccrualAnnualInterest(18),
        Dividend(21),
        FrankedDividend(22),
        Tax(23),
        AgentCommission(24),
        SoCompensation(25),
        Unknown(-1);

        val isBuyType: Boolean
            get() = this == BuyLimit || this == BuyStop || this == BUY

        val isSellType: Boolean
            get() = this == SellLimit || this == SellStop || this == SELL

        val isLimit: Boolean
            get() = this == BuyLimit || this == SellLimit

        val isStop: Boolean
            get() = this == BuyStop || this == SellStop

        /**
         * True only for the four limit and stop kinds, so BUY and SELL are never pending.
         */
        val isPending: Boolean
            get() = isLimit || isStop

        val isRegular: Boolean
            get() = this == BUY || this == SELL

        /**
         * Only Balance (8) qualifies. Credit, Bonus and the commission ids return false here and
         * from isRegular alike.
         */
        val isBalanceOperation: Boolean
            get() = this == Balance
    }
}
