/*
 * Singleton "email_to_support_click" event with no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object EmailToSupportEvent : Event("email_to_support_click")
