/*
 * Singleton analytics event named "screen_withdrawal" that sends no extra parameters.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object WithdrawalScreenEvent : Event("screen_withdrawal")
