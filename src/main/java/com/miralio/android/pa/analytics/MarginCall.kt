/*
 * Singleton analytics Origin with the id margin_call, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object MarginCall : Origin("margin_call")
