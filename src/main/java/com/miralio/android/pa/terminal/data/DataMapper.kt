package com.miralio.android.pa.terminal.data

import com.miralio.android.pa.terminal.data.order.Order

/**
 * Maps [Order] or [com.miralio.android.pa.domain.model.Order]
 */
object DataMapper {
    /**
     * Maps an instance of [com.miralio.android.pa.domain.model.Order] into [Order] object
     *
     * @param from an instance of [com.miralio.android.pa.domain.model.Order]
     * @return an instance of [Order]
     */
    fun map(from: com.miralio.android.pa.domain.model.Order) = Order(
        from.ticket,
        from.type,
        from.price,
        from.volume,
        from.symbol,
        from.sl,
        from.tp,
        from.comment,
        from.commission,
        from.swap,
        from.profit,
        from.state,
        from.marginRate,
        from.openPrice,
        from.closePrice,
        from.openTime,
        from.closeTime
    )

    /**
     * Maps the instance of [Order] into [com.miralio.android.pa.domain.model.Order]
     *
     * @param from an instance of [Order]
     * @return an instance of [com.miralio.android.pa.domain.model.Order]
     */
    fun map(from: Order) = com.miralio.android.pa.domain.model.Order(
        from.ticket,
        from.type,
        from.price,
        from.volume,
        from.symbol,
        from.sl,
        from.tp,
        from.comment,
        from.commission,
        from.swap,
        from.profit,
        from.state,
        from.marginRate,
        from.openPrice,
        from.closePrice,
        from.openTime,
        from.closeTime
    )
}
