/*
 * Singleton analytics Origin with the id general_info_reminder, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object GeneralInfoReminder : Origin("general_info_reminder")
