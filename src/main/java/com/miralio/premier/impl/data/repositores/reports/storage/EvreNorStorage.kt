/*
 * Contract for saving and reading back one report link per report type string.
 */
package com.miralio.premier.impl.data.repositores.reports.storage

interface EvreNorStorage {

    suspend fun getReportLink(reportType: String): String?

    suspend fun saveReportLink(reportType: String, link: String)
}
