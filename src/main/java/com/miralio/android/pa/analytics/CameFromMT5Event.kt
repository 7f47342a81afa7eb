package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Computer-readable identifier:
 * * **Event:** `came_from_mt5`
 */
object CameFromMT5Event : Event("came_from_mt5")
