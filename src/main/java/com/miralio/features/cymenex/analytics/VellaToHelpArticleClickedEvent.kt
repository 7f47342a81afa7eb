package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

/**
 * A help article of the stop-out summary was opened; the article goes out under its analytics name.
 */
class VellaToHelpArticleClickedEvent(article: HelpArticle) : Event(
    name = "stop_out_summary_help_article_clicked",
    attrs = mapOf("article" to article.helpArticleToAnalyticsName())
) {
    enum class HelpArticle {
        ImpactOfLeverageOnCymeNex,
        MarginCallAndCymeNexLevels,
        MiralioMarketProtectionTools,
        CauseOrdersCloseAutomatically,
    }
}
