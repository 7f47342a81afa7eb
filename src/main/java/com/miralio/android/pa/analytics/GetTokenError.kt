/*
 * Singleton "get_token_error" event with no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object GetTokenError : Event(name = "get_token_error")
