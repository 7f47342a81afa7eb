/*
 * Maps domain lots to display rows one for one, keeping input order. Each row holds the lot
 * itself, its name as title, its lots amount formatted as trading volume, and a flag state from
 * the injected factory.
 */
package com.miralio.premier.impl.presentation.lots.viewmodel.factories

import com.miralio.core.utils.toTradingVolumeFormat
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.presentation.lots.models.UiLot
import com.miralio.premier.impl.presentation.root.viewmodel.factories.InstrumentFlagStateFactory
import javax.inject.Inject

class UiLotFactory @Inject constructor(
    private val instrumentFlagStateFactory: InstrumentFlagStateFactory
) {

    /**
     * An empty list gives an empty list.
     */
    fun create(lots: List<Lot>): List<UiLot> {
        return lots.map { toUiLot(it) }
    }

    private fun toUiLot(lot: Lot): UiLot {
        return UiLot(
            title = lot.name,
            value = lot.lots.toTradingVolumeFormat(),
            lot = lot,
            instrumentFlagState = instrumentFlagStateFactory.create(lot)
        )
    }
}
