/*
 * Turns the server's callback status text into a Callback value by exact, case-sensitive string
 * match.
 */
package com.miralio.premier.impl.data.mappers

import com.miralio.premier.api.domain.models.Callback
import javax.inject.Inject

internal class PremierCallbackStatus @Inject constructor() {

    companion object {
        private const val AVAILABLE = "AVAILABLE"
        private const val REQUESTED = "REQUESTED"
        private const val UNAVAILABLE = "UNAVAILABLE"
    }

    /**
     * Null, differently cased or unexpected strings all become Callback.Unknown instead of
     * failing; for example, "available" yields Unknown.
     */
    fun map(callbackStatus: String?) = when (callbackStatus) {
        AVAILABLE -> Callback.Available
        REQUESTED -> Callback.Requested
        UNAVAILABLE -> Callback.Unavailable
        else -> Callback.Unknown
    }
}
