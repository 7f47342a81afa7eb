/*
 * Event "exterminal_analytic_show_clicked" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class MiralioTerminalAnalyticShowEvent protected constructor() :
    Event("exterminal_analytic_show_clicked")
