/*
 * Computes price limits for stop-loss, take-profit and pending-order prices, each returned as a
 * FloorBound or CeilingBound. The companion's invoke picks a Buy or Sell calculator for an
 * Order.Type. That calculator then shifts a base price up or down by a spread and rounds it to the
 * instrument's digits. The spread is the larger of the quote's ask-bid gap and the instrument's
 * stopLevelValue, so before rounding no bound sits closer to its base than that level. Market
 * variants take their base from the live quote, while the interface defaults use the given price.
 */
package com.miralio.terminal.data.market

import com.miralio.terminal.connection.market.SimplePriceBound
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import java.math.BigDecimal
import org.apache.commons.math3.util.Precision

internal interface BoundsCalculator {
    /**
     * Returns null by default; only the Limit and Stop variants supply a price bound, so market
     * orders get none.
     */
    fun getPriceBound(quote: Quote): SimplePriceBound? = null
    fun getStopLossBound(price: Double, quote: Quote): SimplePriceBound
    fun getTakeProfitBound(price: Double, quote: Quote): SimplePriceBound

    interface Sell : BoundsCalculator {

        val instrument: Instrument

        /**
         * The sell stop-loss bound is price plus spread as a FloorBound, and take profit below
         * mirrors it as price minus spread in a CeilingBound.
         */
        override fun getStopLossBound(price: Double, quote: Quote): SimplePriceBound {
            return SimplePriceBound.FloorBound(
                addSpread(
                    price,
                    quote,
                    instrument
                )
            )
        }

        override fun getTakeProfitBound(price: Double, quote: Quote): SimplePriceBound {
            return SimplePriceBound.CeilingBound(
                deductSpread(
                    price,
                    quote,
                    instrument
                )
            )
        }

        /**
         * Ignores the price argument and bases both bounds on quote.ask.
         */
        class Market(override val instrument: Instrument) : Sell {
            override fun getStopLossBound(price: Double, quote: Quote) =
                SimplePriceBound.FloorBound(
                    addSpread(
                        quote.ask,
                        quote,
                        instrument
                    )
                )

            override fun getTakeProfitBound(price: Double, quote: Quote) =
                SimplePriceBound.CeilingBound(
                    deductSpread(
                        quote.ask,
                        quote,
                        instrument
                    )
                )
        }

        /**
         * The price bound sits one spread above the ask. With ask 1.10025, bid 1.10010,
         * stopLevelValue 0.0002 and digits 5, the spread is max(0.00015, 0.0002) = 0.0002, giving
         * a floor of 1.10045.
         */
        class Limit(override val instrument: Instrument) : Sell {
            override fun getPriceBound(quote: Quote) =
                SimplePriceBound.FloorBound(
                    addSpread(
                        quote.ask,
                        quote,
                        instrument
                    )
                )
        }

        /**
         * The price bound sits one spread below the bid, as a CeilingBound.
         */
        class Stop(override val instrument: Instrument) : Sell {
            override fun getPriceBound(quote: Quote) =
                SimplePriceBound.CeilingBound(
                    deductSpread(
                        quote.bid,
                        quote,
                        instrument
                    )
                )
        }
    }

    interface Buy : BoundsCalculator {

        val instrument: Instrument

        /**
         * Mirrors Sell: stop loss is price minus spread as a CeilingBound, and take profit is
         * price plus spread as a FloorBound.
         */
        override fun getStopLossBound(price: Double, quote: Quote): SimplePriceBound {
            return SimplePriceBound.CeilingBound(
                deductSpread(
                    price,
                    quote,
                    instrument
                )
            )
        }

        override fun getTakeProfitBound(price: Double, quote: Quote): SimplePriceBound {
            return SimplePriceBound.FloorBound(
                addSpread(
                    price,
                    quote,
                    instrument
                )
            )
        }

        /**
         * Ignores the price argument and bases both bounds on quote.bid.
         */
        class Market(override val instrument: Instrument) : Buy {
            override fun getStopLossBound(price: Double, quote: Quote) =
                SimplePriceBound.CeilingBound(
                    deductSpread(
                        quote.bid,
                        quote,
                        instrument
                    )
                )

            override fun getTakeProfitBound(price: Double, quote: Quote) =
                SimplePriceBound.FloorBound(
                    addSpread(
                        quote.bid,
                        quote,
                        instrument
                    )
                )
        }

        /**
         * Same ceiling as Sell.Stop: bid minus spread.
         */
        class Limit(override val instrument: Instrument) : Buy {
            override fun getPriceBound(quote: Quote) =
                SimplePriceBound.CeilingBound(
                    deductSpread(
                        quote.bid,
                        quote,
                        instrument
                    )
                )
        }

        /**
         * Same floor as Sell.Limit: ask plus spread.
         */
        class Stop(override val instrument: Instrument) : Buy {
            override fun getPriceBound(quote: Quote) =
                SimplePriceBound.FloorBound(
                    addSpread(
                        quote.ask,
                        quote,
                        instrument
                    )
                )
        }
    }

    companion object {

        /**
         * A narrow or zero quote gap still yields at least stopLevelValue, and a quote with bid
         * above ask gives a negative gap that also falls back to it.
         */
        private fun spread(quote: Quote, instrument: Instrument) =
            Math.max(quote.ask - quote.bid, instrument.stopLevelValue)

        private fun deductSpread(
            price: Double,
            quote: Quote,
            instrument: Instrument
        ): Double {
            return roundPrice(
                price - spread(
                    quote,
                    instrument
                ), instrument.digits
            )
        }

        private fun addSpread(
            price: Double,
            quote: Quote,
            instrument: Instrument
        ): Double {
            return roundPrice(
                price + spread(
                    quote,
                    instrument
                ), instrument.digits
            )
        }

        /**
         * Rounds half up at the given number of decimal places, so 0.125 with digits 2 becomes
         * 0.13.
         */
        private fun roundPrice(value: Double, digits: Int): Double {
            return Precision.round(
                value,
                digits,
                BigDecimal.ROUND_HALF_UP
            )
        }

        /**
         * Maps each listed order type to its calculator, and any other type throws
         * IllegalStateException through error.
         */
        operator fun invoke(
            instrument: Instrument,
            type: Order.Type
        ): BoundsCalculator {
            return when (type) {
                Order.Type.BUY -> Buy.Market(instrument)
                Order.Type.BuyLimit -> Buy.Limit(instrument)
                Order.Type.BuyStop -> Buy.Stop(instrument)
                Order.Type.SELL -> Sell.Market(instrument)
                Order.Type.SellLimit -> Sell.Limit(instrument)
                Order.Type.SellStop -> Sell.Stop(instrument)
                // Stop-limit types reuse the Limit calculators, so their price bound is built from
                // the live quote exactly as for plain limit orders.
                Order.Type.BuyStopLimit -> Buy.Limit(instrument)
                Order.Type.SellStopLimit -> Sell.Limit(instrument)
                else -> error("Wrong order type $type")
            }
        }
    }
}
