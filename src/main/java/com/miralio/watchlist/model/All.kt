package com.miralio.watchlist.model

/**
 * The "all" tab: every instrument, unfiltered.
 */
internal object All : InstrumentFilter({ src -> src })
