/*
 * Event "analytics_info_display" with no attributes; it has a public no-argument constructor.
 */
package com.miralio.android.pa.analytics

class MiralioTerminalAnalyticInfoShowEvent : Event("analytics_info_display")
