/*
 * Singleton analytics Origin with the id market, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Market : Origin("market")
