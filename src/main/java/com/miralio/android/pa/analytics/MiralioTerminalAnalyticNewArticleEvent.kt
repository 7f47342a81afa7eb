/*
 * Event "exterminal_analytic_new_article_clicked" with no attributes; its constructor is
 * protected.
 */
package com.miralio.android.pa.analytics

class MiralioTerminalAnalyticNewArticleEvent protected constructor() :
    Event("exterminal_analytic_new_article_clicked")
