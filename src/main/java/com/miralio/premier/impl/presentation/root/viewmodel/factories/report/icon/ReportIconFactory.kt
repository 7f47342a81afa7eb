/*
 * Contract for resolving a report type string to a drawable resource id.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report.icon

interface ReportIconFactory {
    fun create(reportType: String): Int
}
