/*
 * Turns a possibly null list of report responses into EvreNor items. The mapping is allowed to
 * throw DateAndFormatDoNotMatchException when a date is malformed.
 */
package com.miralio.premier.impl.data.mappers.report

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.premier.impl.data.models.response.reports.ReportPremierResponse
import com.miralio.premier.impl.domain.models.report.EvreNor

internal interface EvreNorMapper {
    @Throws(DateAndFormatDoNotMatchException::class)
    fun map(reportsResponse: List<ReportPremierResponse>?): List<EvreNor>
}
