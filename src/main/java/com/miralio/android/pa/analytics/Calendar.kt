/*
 * Singleton analytics Origin with the id calendar, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Calendar : Origin("calendar")
