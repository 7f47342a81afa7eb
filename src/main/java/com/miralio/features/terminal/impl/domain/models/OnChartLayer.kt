/*
 * Defines a closed set of on-chart layer kinds as a sealed hierarchy of Layer subtypes that carry
 * no data except an id.
 */
package com.miralio.features.terminal.impl.domain.models

/**
 * Every subtype passes true as Layer's second argument and gets a new random UUID id unless one is
 * given.
 */
sealed class OnChartLayer(id: String = randomId()) : Layer(id, true) {

    /**
     * id is the only constructor property, so equals and hashCode compare ids, and two
     * default-built instances are unequal.
     */
    data class Positions(override val id: String = randomId()) : OnChartLayer(id)

    data class PendingOrders(override val id: String = randomId()) : OnChartLayer(id)

    data class ClosedOrders(override val id: String = randomId()) : OnChartLayer(id)

    data class PriceAlerts(override val id: String = randomId()) : OnChartLayer(id)

    data class ProfitAndLoss(override val id: String = randomId()) : OnChartLayer(id)

    data class TradingSignals(override val id: String = randomId()) : OnChartLayer(id)

    data class HmrPeriods(override val id: String = randomId()) : OnChartLayer(id)

    data class MarketClosedPeriod(override val id: String = randomId()) : OnChartLayer(id)

    data class CymeNexPrice(override val id: String = randomId()) : OnChartLayer(id)
}
