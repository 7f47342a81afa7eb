/*
 * Singleton screen-view event named "screen_account_details", with no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object AccountDetailsScreenEvent : Event(name = "screen_account_details")
