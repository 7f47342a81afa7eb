/*
 * Singleton analytics Origin with the id main, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Main : Origin("main")
