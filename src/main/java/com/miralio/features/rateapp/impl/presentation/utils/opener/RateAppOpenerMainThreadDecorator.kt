/*
 * Decorates an opener so that its open call always runs on the main dispatcher, whatever coroutine
 * context the caller uses.
 */
package com.miralio.features.rateapp.impl.presentation.utils.opener

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.rateapp.api.RateAppOpener
import kotlinx.coroutines.withContext

internal class RateAppOpenerMainThreadDecorator(
    private val dispatchers: CoroutineDispatchers,
    private val rateAppOpener: RateAppOpener
) : RateAppOpener {

    override suspend fun open() {
        // The caller suspends until the wrapped open finishes.
        withContext(dispatchers.main) {
            rateAppOpener.open()
        }
    }
}
