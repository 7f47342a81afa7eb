package com.miralio.watchlist.presentation.groups

import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument

/** Keeps only the instruments whose category has the id of [category]. */
internal fun categoryInstrumentFilter(category: Category): (List<Instrument>) -> List<Instrument> = { src ->
    src.filter { it.category?.id == category.id }
}
