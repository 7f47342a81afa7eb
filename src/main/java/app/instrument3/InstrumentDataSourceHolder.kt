/*
 * Wraps one InstrumentDataSource so it can be handed around as a single object.
 */
package app.instrument3

import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource

class InstrumentDataSourceHolder(
    val instrumentDataSource: InstrumentDataSource,
)
