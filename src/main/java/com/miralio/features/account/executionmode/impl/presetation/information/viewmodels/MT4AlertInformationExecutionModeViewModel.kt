/*
 * Presentation logic for the MT4 alert screen. It only reports that the alert was viewed.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.viewmodels

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.account.executionmode.impl.analytics.ExecutionModeMT4AlertViewed
import javax.inject.Inject

internal class MT4AlertInformationExecutionModeViewModel @Inject constructor(
    analytics: AppAnalytics,
) : BaseViewModel() {

    init {
        // Runs once for each instance, so the event is sent once per view model lifetime and not
        // on every redraw.
        analytics.sendEvent(ExecutionModeMT4AlertViewed())
    }
}
