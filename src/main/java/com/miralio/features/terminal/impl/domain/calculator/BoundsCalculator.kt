/*
 * Builds the price, take-profit and stop-loss bounds for an order from the current quote, choosing
 * the rules by order type. The companion invoke maps an Order.Type to one of six classes: Limit,
 * Stop or Market under either Buy or Sell. Buy and Sell each supply default take-profit and
 * stop-loss bounds from the caller's price, which the Limit and Stop classes keep. The Market
 * classes replace those defaults with quote-based values and keep the null price bound.
 */
package com.miralio.features.terminal.impl.domain.calculator

import com.miralio.terminal.connection.market.PriceBounds
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

/**
 * Implement the [BoundsCalculator] interface to define price calculation for orders
 */
interface BoundsCalculator {
    /**
     * Returns null unless overridden, and only the Limit and Stop classes override it, so a Market
     * calculator yields no price bound. Being infix, it can be called as calculator getPriceBound
     * quote.
     */
    infix fun getPriceBound(quote: Quote): PriceBounds? = null
    fun getTakeProfitBound(price: Double, quote: Quote): PriceBounds
    fun getStopLossBound(price: Double, quote: Quote): PriceBounds

    companion object {
        /**
         * Stop-limit types reuse the Limit classes, so BuyStopLimit gets the bid-based price bound
         * of Buy.Limit. Any type not listed reaches error and throws IllegalStateException.
         */
        operator fun invoke(instrument: Instrument, type: Order.Type): BoundsCalculator = when (type) {
            Order.Type.BuyLimit -> Buy.Limit(instrument)
            Order.Type.BuyStop -> Buy.Stop(instrument)
            Order.Type.SellLimit -> Sell.Limit(instrument)
            Order.Type.SellStop -> Sell.Stop(instrument)
            Order.Type.BUY -> Buy.Market(instrument)
            Order.Type.SELL -> Sell.Market(instrument)
            Order.Type.BuyStopLimit -> Buy.Limit(instrument)
            Order.Type.SellStopLimit -> Sell.Limit(instrument)
            else -> error("Wrong order type $type")
        }
    }

    /**
     * The bounds calculator for the buy order type
     */
    sealed interface Buy : BoundsCalculator {

        /**
         * Default for Buy pending orders: both PriceBounds arguments are the caller's price,
         * independent of the quote.
         */
        override fun getTakeProfitBound(price: Double, quote: Quote) = PriceBounds(
            price,
            price,
        )

        /**
         * Uses the three-argument PriceBounds form with 0.0 in the middle, unlike take profit.
         */
        override fun getStopLossBound(price: Double, quote: Quote) = PriceBounds(
            price,
            0.0,
            price,
        )

        /**
         * The bounds calculator for the buy limit order type
         */
        class Limit(val instrument: Instrument) : Buy {

            override fun getTakeProfitBound(price: Double, quote: Quote) =
                super.getTakeProfitBound(price, quote)

            override fun getStopLossBound(price: Double, quote: Quote) =
                super.getStopLossBound(price, quote)

            // Anchored to the bid and shaped like the Buy stop-loss bound; Sell.Stop builds the
            // same value from the same quote.
            override fun getPriceBound(quote: Quote) = PriceBounds(
                quote.bid,
                0.0,
                quote.bid,
            )
        }

        /**
         * The bounds calculator for the buy stop order type
         */
        class Stop(val instrument: Instrument) : Buy {

            override fun getTakeProfitBound(price: Double, quote: Quote) =
                super.getTakeProfitBound(price, quote)

            override fun getStopLossBound(price: Double, quote: Quote) =
                super.getStopLossBound(price, quote)

            /**
             * Anchored to the ask in the two-argument form, matching Sell.Limit's price bound.
             */
            override fun getPriceBound(quote: Quote) = PriceBounds(
                quote.ask,
                quote.ask,
            )
        }

        /**
         * The bounds calculator for the buy market order type
         */
        class Market(val instrument: Instrument) : Buy {

            /**
             * The price argument is ignored and both bounds come from the current bid. For
             * example, with bid 1.1000, getTakeProfitBound(1.2, quote) returns PriceBounds(1.1000,
             * 1.1000).
             */
            override fun getTakeProfitBound(price: Double, quote: Quote) = PriceBounds(
                quote.bid,
                quote.bid,
            )

            override fun getStopLossBound(price: Double, quote: Quote) = PriceBounds(
                quote.bid,
                0.0,
                quote.bid,
            )
        }
    }

    /**
     * The bounds calculator for the sell order type
     */
    sealed interface Sell : BoundsCalculator {

        /**
         * Mirror of Buy: here the three-argument form with 0.0 goes to take profit, and the
         * two-argument form to stop loss.
         */
        override fun getTakeProfitBound(price: Double, quote: Quote) = PriceBounds(
            price,
            0.0,
            price,
        )

        override fun getStopLossBound(price: Double, quote: Quote) = PriceBounds(
            price,
            price,
        )

        /**
         * The bounds calculator for the sell stop order type
         */
        class Stop(val instrument: Instrument) : Sell {

            override fun getTakeProfitBound(price: Double, quote: Quote) =
                super.getTakeProfitBound(price, quote)

            override fun getStopLossBound(price: Double, quote: Quote) =
                super.getStopLossBound(price, quote)

            override fun getPriceBound(quote: Quote) = PriceBounds(
                quote.bid,
                0.0,
                quote.bid,
            )
        }

        /**
         * The bounds calculator for the sell limit order type
         */
        class Limit(val instrument: Instrument) : Sell {

            override fun getTakeProfitBound(price: Double, quote: Quote) =
                super.getTakeProfitBound(price, quote)

            override fun getStopLossBound(price: Double, quote: Quote) =
                super.getStopLossBound(price, quote)

            override fun getPriceBound(quote: Quote) = PriceBounds(
                quote.ask,
                quote.ask,
            )
        }

        /**
         * The bounds calculator for the sell market order type
         */
        class Market(val instrument: Instrument) : Sell {

            /**
             * Ignores the price argument and anchors both bounds to the ask, the opposite side of
             * the quote from Buy.Market.
             */
            override fun getTakeProfitBound(price: Double, quote: Quote) = PriceBounds(
                quote.ask,
                0.0,
                quote.ask,
            )

            override fun getStopLossBound(price: Double, quote: Quote) = PriceBounds(
                quote.ask,
                quote.ask,
            )
        }
    }
}
