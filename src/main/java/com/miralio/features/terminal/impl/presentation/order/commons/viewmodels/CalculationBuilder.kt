/*
 * Transform for a combine of five streams. It picks the open price, derives price, take-profit and
 * stop-loss bounds from the quote through the calculator, and bundles them with the constructor
 * values into a CalculationModel. It returns null when no open price is known.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.features.terminal.impl.domain.models.BoundsModel
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

internal class CalculationBuilder(
    private val type: Order.Type,
    private val order: Order?,
    private val calculator: BoundsCalculator,
    private val instrument: Instrument,
    private val commissionPerLot: Double
) : suspend (Double, Quote?, Double?, Double?, Double) -> CalculationModel? {
    override suspend fun invoke(
        volume: Double,
        cfd: Quote?,
        marketPrice: Double?,
        price: Double?,
        rate: Double
    ): CalculationModel? {
        // Non-pending orders open at the existing order's price, or at the current quote
        val openPrice =
            if (type.isPending) price
            else {
                // Editing an existing order keeps that order's open price; otherwise the quote
                // must already be non-null.
                if (order != null) order.openPrice else cfd!!.getOpenPrice(type)
            }
        // For example, a pending type with no entered price gives null here, so no model is built.
        if (openPrice == null) return null

        val priceBound = calculator.getPriceBound(cfd!!)
        val tpBound = calculator.getTakeProfitBound(openPrice, cfd)
        val slBound = calculator.getStopLossBound(openPrice, cfd)
        val bounds = BoundsModel(priceBound, tpBound, slBound)

        return CalculationModel(
            instrument,
            volume,
            type,
            cfd,
            openPrice,
            marketPrice!!,
            bounds,
            commissionPerLot,
            order,
            rate
        )
    }
}
