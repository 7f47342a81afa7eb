/*
 * Puts the report service, mapper and link storage behind the reports repository. Each getReports
 * call fetches and maps the list anew, with no caching. Links are kept apart in storage, keyed by
 * the report's type string, so saveReportLink and getReportLink meet only through that type value.
 */
package com.miralio.premier.impl.data.repositores.reports

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.premier.impl.data.mappers.report.EvreNorMapper
import com.miralio.premier.impl.data.repositores.reports.storage.EvreNorStorage
import com.miralio.premier.impl.domain.models.report.EvreNor
import com.miralio.premier.impl.domain.repositories.PremierReportsRepository
import javax.inject.Inject

class PremierReportsRepositoryImpl @Inject internal constructor(
    private val reportMapper: EvreNorMapper,
    private val reportService: EvreNorService,
    private val reportStorage: EvreNorStorage
) : PremierReportsRepository {

    override suspend fun getReportLink(evreNor: EvreNor): String? {
        return reportStorage.getReportLink(evreNor.type)
    }

    /**
     * Nothing is caught here: the declared DateAndFormatDoNotMatchException and any service error
     * pass straight to the caller.
     */
    @Throws(DateAndFormatDoNotMatchException::class)
    override suspend fun getReports(language: String): List<EvreNor> {
        val reports = reportService.getReports(language)
        return reportMapper.map(reports)
    }

    override suspend fun saveReportLink(evreNor: EvreNor) {
        reportStorage.saveReportLink(evreNor.type, evreNor.link)
    }
}
