/*
 * Singleton Origin named BtcReminder whose id is settings, not a name of its own.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object BtcReminder : Origin("settings")
