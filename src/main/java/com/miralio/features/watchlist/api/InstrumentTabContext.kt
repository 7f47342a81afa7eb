/*
 * Contract with a single action, openPopular, for callers to trigger.
 */
package com.miralio.features.watchlist.api

interface InstrumentTabContext {
    fun openPopular()
}
