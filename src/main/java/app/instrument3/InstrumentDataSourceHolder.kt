package app.instrument3

import app.instruments.InstrumentDataSource

/**
 * Holds one InstrumentDataSource so it can be passed around as a single value.
 */
class InstrumentDataSourceHolder(
    val instrumentDataSource: InstrumentDataSource,
)
