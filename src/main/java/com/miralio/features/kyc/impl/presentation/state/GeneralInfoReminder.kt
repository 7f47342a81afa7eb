/*
 * Singleton Origin with the fixed string "general_info_reminder" and no state.
 */
package com.miralio.features.kyc.impl.presentation.state

import com.miralio.commons.analytics.api.Origin

internal object GeneralInfoReminder : Origin("general_info_reminder")
