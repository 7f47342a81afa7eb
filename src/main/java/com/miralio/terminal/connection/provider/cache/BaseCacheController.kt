/*
 * Implements the cache controller by handing instrument cache clearing straight to the injected
 * instrument data source, and is annotated with TerminalScope.
 */
package com.miralio.terminal.connection.provider.cache

import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource

import javax.inject.Inject

@TerminalScope
class BaseCacheController @Inject constructor(
    private val instrumentDataSource: InstrumentDataSource
) : CacheController {

    override fun clearInstrumentsCache() {
        instrumentDataSource.clearCache()
    }
}
