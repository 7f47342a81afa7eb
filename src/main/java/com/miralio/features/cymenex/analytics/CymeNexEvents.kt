/*
 * Maps tooltip and help-article choices to the fixed snake_case names sent to analytics. Each
 * mapping is an exhaustive when with no else branch, so adding an entry to either type fails
 * compilation until it gets a name here.
 */
package com.miralio.features.cymenex.analytics

fun VellaToTooltipClickedEvent.Tooltip.tooltipToAnalyticsName(): String {
    return when (this) {
        VellaToTooltipClickedEvent.Tooltip.CymeNexProtection -> "stop_out_protection"
        VellaToTooltipClickedEvent.Tooltip.NegativeBalanceProtection -> "negative_balance_protection"
        // For example, TotalLoss yields the name total_loss.
        VellaToTooltipClickedEvent.Tooltip.TotalLoss -> "total_loss"
    }
}

fun VellaToHelpArticleClickedEvent.HelpArticle.helpArticleToAnalyticsName(): String {
    return when (this) {
        VellaToHelpArticleClickedEvent.HelpArticle.ImpactOfLeverageOnCymeNex -> "impact_of_leverage_on_stop_out"
        VellaToHelpArticleClickedEvent.HelpArticle.MarginCallAndCymeNexLevels -> "margin_call_and_stop_out_levels"
        VellaToHelpArticleClickedEvent.HelpArticle.MiralioMarketProtectionTools -> "miralio_market_protection_tools"
        VellaToHelpArticleClickedEvent.HelpArticle.CauseOrdersCloseAutomatically -> "cause_orders_close_automatically"
    }
}
