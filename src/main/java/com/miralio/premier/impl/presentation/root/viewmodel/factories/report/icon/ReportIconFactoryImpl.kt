/*
 * Resolves a report type to an icon resource id through a fixed lookup table built from
 * DrawableProvider when the factory is created.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report.icon

import com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable.DrawableProvider

import javax.inject.Inject

internal class ReportIconFactoryImpl @Inject constructor(
    private val drawableProvider: DrawableProvider
) : ReportIconFactory {

    companion object {
        /**
         * Returned when the type has no entry in the table.
         */
        const val EMPTY_ICON = 0
    }

    /**
     * All keys are lowercase. The drawable ids are read once, when the instance is initialised,
     * and are not re-read on each lookup.
     */
    private val reportIcons = mapOf(
        "daily" to drawableProvider.dailyReportImage,
        "weekly" to drawableProvider.weeklyReportImage,
        "monthly" to drawableProvider.monthlyReportImage,
        "quarterly" to drawableProvider.quarterlyReportImage
    )

    override fun create(reportType: String): Int {
        // The type is lowercased before lookup, so "Weekly" and "WEEKLY" both find the weekly
        // icon. Any other string yields EMPTY_ICON.
        return reportIcons[reportType.lowercase()] ?: EMPTY_ICON
    }
}
