/*
 * Forwards subscribe and unsubscribe unchanged to the injected data source and keeps no state, so
 * the symbol reaches the source exactly as the caller gave it.
 */
package com.miralio.terminal.connection.provider.artificialTick

import com.miralio.terminal.connection.provider.artificialTick.datasource.ArtificialTickDataSource
import javax.inject.Inject

class BaseArtificialTickProvider @Inject constructor(
    private val dataSource: ArtificialTickDataSource,
) : ArtificialTickProvider {

    override fun subscribe(symbol: String) {
        dataSource.subscribe(symbol)
    }

    override fun unsubscribe() {
        dataSource.unsubscribe()
    }

}
