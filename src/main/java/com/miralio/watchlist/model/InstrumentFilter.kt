/*
 * Base type wrapping a function that narrows an instrument list.
 */
package com.miralio.watchlist.model

import com.miralio.terminal.connection.model.Instrument

internal open class InstrumentFilter(val filter: (List<Instrument>) -> List<Instrument>)
