/*
 * Callback that receives the navigation result sent for a key.
 */
package com.miralio.navigation.impl.cicerone.result

import com.miralio.navigation.api.result.NavigationResult

internal fun interface ResultListener {
    fun onResult(navigationResult: NavigationResult)
}
