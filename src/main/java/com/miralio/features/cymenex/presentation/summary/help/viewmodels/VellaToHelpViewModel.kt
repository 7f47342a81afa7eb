/*
 * Reads the help links and email from the config once, at construction, and reports user clicks to
 * analytics. An email click always sends one event. A link click maps the clicked URL back to a
 * help article by comparing it with the links in the current model.
 */
package com.miralio.features.cymenex.presentation.summary.help.viewmodels

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.cymenex.analytics.VellaToHelpArticleClickedEvent
import com.miralio.features.cymenex.analytics.VellaToHelpEmailClickedEvent
import com.miralio.features.cymenex.domain.configs.VellaToHelpConfig
import com.miralio.features.cymenex.presentation.summary.help.models.VellaToHelpModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class VellaToHelpViewModel @Inject constructor(
    config: VellaToHelpConfig,
    val analytics: AppAnalytics,
) : BaseViewModel() {

    val data: MutableStateFlow<VellaToHelpModel> = MutableStateFlow(
        VellaToHelpModel(
            linkMarginCall = config.linkMarginCall,
            linkImpactOfLeverage = config.linkImpactOfLeverage,
            linkProtectionTools = config.linkProtectionTools,
            linkCloseAutomatically = config.linkCloseAutomatically,
            email = config.email,
        ),
    )

    fun onEmailClick() {
        analytics.sendEvent(VellaToHelpEmailClickedEvent())
    }

    fun onLinkClick(url: String) {
        // Reads the current value, so matching follows any model set into the public, mutable data
        // after construction.
        val model = data.value
        // URLs match by exact string equality, in the listed order, so if two links were equal the
        // first branch wins. A URL that matches none returns without sending an event.
        val helpArticle = when (url) {
            model.linkMarginCall ->
                VellaToHelpArticleClickedEvent.HelpArticle.MarginCallAndCymeNexLevels
            model.linkImpactOfLeverage ->
                VellaToHelpArticleClickedEvent.HelpArticle.ImpactOfLeverageOnCymeNex
            model.linkProtectionTools ->
                VellaToHelpArticleClickedEvent.HelpArticle.MiralioMarketProtectionTools
            model.linkCloseAutomatically ->
                VellaToHelpArticleClickedEvent.HelpArticle.CauseOrdersCloseAutomatically
            else -> return
        }
        analytics.sendEvent(VellaToHelpArticleClickedEvent(helpArticle))
    }
}
