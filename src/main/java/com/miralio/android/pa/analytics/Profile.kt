/*
 * Singleton analytics Origin with the id profile, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Profile : Origin("profile")
