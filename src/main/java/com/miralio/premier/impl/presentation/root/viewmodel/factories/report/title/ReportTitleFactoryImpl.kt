/*
 * Maps a report type name to its localized title resource, falling back to empty text for anything
 * unknown.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report.title

import com.miralio.core.utils.Text
import com.miralio.premier.api.PremierStringsProvider

import javax.inject.Inject

internal class ReportTitleFactoryImpl @Inject constructor(
    private val stringsProvider: PremierStringsProvider
) : ReportTitleFactory {
    /**
     * Matching ignores case, so "Weekly" and "WEEKLY" both yield reportWeekly; an empty or
     * unrecognized type gives Text.empty.
     */
    override fun create(type: String) = when (type.lowercase()) {
        "quarterly" -> Text.Resource(stringsProvider.reportQuarterly)
        "weekly" -> Text.Resource(stringsProvider.reportWeekly)
        "daily" -> Text.Resource(stringsProvider.reportDaily)
        "monthly" -> Text.Resource(stringsProvider.reportMonthly)
        else -> Text.empty
    }
}
