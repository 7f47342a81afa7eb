/*
 * Singleton analytics event named "screen_transfer" that passes no extra parameters.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object TransferScreenEvent : Event("screen_transfer")
