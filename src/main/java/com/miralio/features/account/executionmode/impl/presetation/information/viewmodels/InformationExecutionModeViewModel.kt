/*
 * Presentation logic for the execution mode information screen. It records analytics and delegates
 * navigation to its router. A view event is sent once per view model instance, when it is
 * constructed. A link click sends its own event and then asks the router to open the help article.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.viewmodels

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.account.executionmode.impl.analytics.ExecutionModeHelpCenterLinkClick
import com.miralio.features.account.executionmode.impl.analytics.ExecutionModeTooltipViewed
import com.miralio.features.account.executionmode.impl.presetation.information.routers.InformationExecutionModeRouter
import javax.inject.Inject

internal class InformationExecutionModeViewModel @Inject constructor(
    private val analytics: AppAnalytics,
    private val router: InformationExecutionModeRouter,
) : BaseViewModel() {

    init {
        analytics.sendEvent(ExecutionModeTooltipViewed())
    }

    /**
     * The analytics event is sent before navigating, so the click is recorded even if opening the
     * link fails.
     */
    fun onLinkClick() {
        analytics.sendEvent(ExecutionModeHelpCenterLinkClick())
        router.openLearnMoreLink()
    }

}
