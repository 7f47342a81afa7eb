/*
 * Singleton "came_from_mt4" event built on the commons analytics Event rather than the core one.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

object CameFromMT4Event : Event("came_from_mt4")
