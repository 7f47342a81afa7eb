/*
 * Event created only through its protected constructor, which passes a null name, null attributes
 * and false to Event.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class EvriRixVerifyClickedEvent protected constructor() : Event(null, null, false)
