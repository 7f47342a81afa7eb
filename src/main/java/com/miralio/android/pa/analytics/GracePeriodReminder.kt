/*
 * Singleton analytics Origin with the id grace_period_reminder, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object GracePeriodReminder : Origin("grace_period_reminder")
