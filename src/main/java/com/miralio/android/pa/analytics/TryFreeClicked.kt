/*
 * Abstract event base whose protected constructor passes null, null and false to Event.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

abstract class TryFreeClicked protected constructor() : Event(null, null, false)
