/*
 * Singleton Origin with the fixed string "grace_period_reminder" and no state.
 */
package com.miralio.features.kyc.impl.presentation.state

import com.miralio.commons.analytics.api.Origin

internal object GracePeriodReminder : Origin("grace_period_reminder")
