/*
 * Interface for switching the performance view between its summary and benefits tabs.
 */
package com.miralio.features.performance.api.presentation

interface PerformanceTabController {
    fun showSummary()
    fun showBenefits()
}
