/*
 * Declares a singleton last_app_login event that carries only its name.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object LastAppLogin : Event(name = "last_app_login")
