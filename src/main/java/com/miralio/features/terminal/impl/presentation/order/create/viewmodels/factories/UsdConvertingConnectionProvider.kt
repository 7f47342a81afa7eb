/*
 * Wraps a ResumeSteps, delegating all of its members, and builds the order-entry fields for an
 * instrument. buildItems always adds a volume field and an absolute field scaled by contract size.
 * It puts a USD-converted field between them unless decimalAsBase holds. That field multiplies the
 * given flow by the base-to-USD rate and is held as a StateFlow in the caller's coroutine context.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import app.connection.ResumeSteps
import database.SymbolSuffixes
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import formula.HolderSegment
import formula.InstrumentSegment
import formula.VerticalAbsoluteSegment
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.coroutineContext
import kotlin.math.log10
import kotlin.math.pow

class UsdConvertingConnectionProvider(private val currentConnectionProvider: ResumeSteps) : ResumeSteps by currentConnectionProvider {

    /**
     * Combines the given flow with the rate of the instrument's base currency to USD.
     * If the base currency differs from the quote currency, a constant 1.0
     * is used instead of the given flow.
     */
    suspend fun convertToUsd(instrument: Instrument, flow: Flow<Double>): Flow<Double> {
        val converted = if (instrument.baseCurrency == instrument.quoteCurrency) {
            flow
        } else {
            val currentProfit = 1.0
            flowOf(currentProfit)
        }

        // combine emits only after both flows have produced a value, then on each change of
        // either.
        val currentProfit = currentConnectionProvider.stepB().subscribeRange(instrument.baseCurrency, "USD", "")
        return combine(converted, currentProfit) { a, b ->
            a * b
        }
    }

    suspend fun buildItems(instrument: Instrument, flow: Flow<Double>): List<Any?> = buildList {
        this += InstrumentSegment(FieldSettings(2, min = 0.0, max = instrument.volumeMax, step = instrument.volumeStep), instrument)

        val lowerCase = instrument.symbol

        // True only if the symbol has none of the listed endings (ignoring case), its category is
        // none of the four below, and its base currency is USD.
        val decimalAsBase = !lowerCase.endsWith("xng", true)
                && SymbolSuffixes.suffixes.none { lowerCase.endsWith(it, true) }
                && !listOf(
                    Category.ENERGIES,
                    Category.STOCKS,
                    Category.INDICES,
                    Category.METALS
                ).contains(instrument.category)
                && instrument.baseCurrency == "USD"


        if (!decimalAsBase) {
            this += createDecimalItem(instrument, flow)
        }

        // Bounds are scaled by contractSize, e.g. volumeMin 0.01 with contractSize 100000 gives a
        // minimum of 1000.
        add(
            VerticalAbsoluteSegment(
                FieldSettings(
                    2,
                    min = instrument.volumeMin * instrument.contractSize,
                    max = instrument.volumeMax * instrument.contractSize,
                    step = instrument.volumeStep * instrument.contractSize
                ),
                instrument
            )
        )
    }

    suspend fun createDecimalItem(
        instrument: Instrument,
        flow: Flow<Double>
    ): HolderSegment {
        // The suspending stateIn waits for the first converted value and keeps collecting in a
        // scope built from the caller's context, tied to that Job.
        val decimalFlow = convertToUsd(instrument, flow)
            .stateIn(CoroutineScope(coroutineContext))
        // With volumeStep 0.01, contractSize 100000 and value 1.1 this is 1100, and log10 3.04
        // truncates to 3, so step is 1000. A value of 0.05 gives log10 -1.3, truncated to -1, so
        // step is 0.1.
        val currentValue = instrument.volumeStep * instrument.contractSize * decimalFlow.value
        // Step is the power of ten matching the magnitude of the current value
        val step = 10.0.pow(log10(currentValue).toInt())
        return HolderSegment(
            decimalFlow,
            FieldSettings(2, min = 0.0, max = 100_000_000.0, step = step),
            instrument
        )
    }
}
