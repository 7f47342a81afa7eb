/*
 * Meets the data source contract without holding any state, so providers built on it accept
 * subscribe and unsubscribe calls with no effect.
 */
package com.miralio.terminal.connection.provider.artificialTick.datasource.empty

import com.miralio.terminal.connection.provider.artificialTick.datasource.ArtificialTickDataSource

/**
 * Does nothing
 */
class EmptyArtificialTickDataSource : ArtificialTickDataSource {
    override fun subscribe(symbol: String) {
        // Ignore
    }

    override fun unsubscribe() {
        // Ignore
    }
}
