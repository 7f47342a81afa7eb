/*
 * Fetches reports for a language code, which can throw on a date and format mismatch, and stores
 * or looks up each EvreNor's link; a lookup can return null.
 */
package com.miralio.premier.impl.domain.repositories

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.premier.impl.domain.models.report.EvreNor

interface PremierReportsRepository {
    @Throws(DateAndFormatDoNotMatchException::class)
    suspend fun getReports(language: String): List<EvreNor>
    suspend fun getReportLink(evreNor: EvreNor): String?
    suspend fun saveReportLink(evreNor: EvreNor)
}
