/*
 * Calls AdvertisementIDRefreshService.askRefresh with the stored context each time initialize
 * runs; the group builds it directly rather than injecting it.
 */
package com.miralio.android.pa.utils.initializers.library

import android.content.Context
import com.miralio.android.pa.service.AdvertisementIDRefreshService

class AdvertisementInitializer(private val context: Context) : LibraryInitializer {
    override fun initialize() {
        AdvertisementIDRefreshService.askRefresh(context)
    }
}
