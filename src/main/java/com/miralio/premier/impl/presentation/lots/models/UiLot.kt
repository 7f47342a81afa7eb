package com.miralio.premier.impl.presentation.lots.models

import com.miralio.instrument.widget.instrument.InstrumentFlagState
import com.miralio.premier.impl.domain.models.converter.Lot

/**
 * One row of the lots sheet: the instrument's name, its formatted lot count, and the lot it stands
 * for, handed back when the row is picked.
 */
data class UiLot(
    val title: String,
    val value: String,
    val lot: Lot,
    val instrumentFlagState: InstrumentFlagState
)
