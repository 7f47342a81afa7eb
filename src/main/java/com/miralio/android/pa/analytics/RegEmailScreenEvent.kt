/*
 * Declares a singleton screen_reg_email event that carries only its name.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object RegEmailScreenEvent : Event("screen_reg_email")
