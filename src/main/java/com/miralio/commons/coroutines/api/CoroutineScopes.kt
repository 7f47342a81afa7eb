package com.miralio.commons.coroutines.api

import kotlinx.coroutines.CoroutineScope

/**
 * provide application scope with additional default context
 */
interface CoroutineScopes {

    /**
     * Returns the same instance on each read; cancelling it stops everything launched there.
     */
    val app: CoroutineScope
}
