package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.utils.ApplicationVisibilityStateCallbacks
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends "came from MT4/MT5" once when the app comes back to the foreground after the navigator
 * opened that terminal app, then forgets the direction.
 */
@Singleton
class CameFromMtTerminalsListener @Inject constructor(
    private val analytics: AppAnalytics
) : ApplicationVisibilityStateCallbacks() {

    var direction: Direction? = null

    override fun onForegroundState() {
        when (direction ?: return) {
            Direction.MT4 -> analytics.sendEvent(CameFromMT4Event)
            Direction.MT5 -> analytics.sendEvent(CameFromMT5Event)
        }
        direction = null
    }

    override fun onBackgroundState() = Unit

    enum class Direction { MT4, MT5 }
}
