/*
 * Declares a singleton screen_reg_password event that carries only its name.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object RegPasswordScreenEvent : Event("screen_reg_password")
