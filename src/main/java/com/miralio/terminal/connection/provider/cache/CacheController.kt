/*
 * Exposes one operation for dropping cached instrument data, which BaseCacheController implements.
 */
package com.miralio.terminal.connection.provider.cache

interface CacheController {

    fun clearInstrumentsCache()
}
