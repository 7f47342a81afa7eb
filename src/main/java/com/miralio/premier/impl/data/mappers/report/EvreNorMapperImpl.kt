/*
 * Converts report responses into EvreNor items. map sends each response through toReport, which
 * parses the date, defaults missing text to empty and builds the link with buildUrl. A date that
 * fails to parse is not caught here and reaches the caller.
 */
package com.miralio.premier.impl.data.mappers.report

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.commons.date.api.DateParser
import com.miralio.commons.network.api.urls.BaseUrl
import com.miralio.premier.impl.data.models.response.reports.ReportPremierResponse
import com.miralio.premier.impl.domain.models.report.EvreNor
import javax.inject.Inject

internal class EvreNorMapperImpl @Inject constructor(
    private val dateParser: DateParser,
    @BaseUrl private val baseUrl: String,
) : EvreNorMapper {
    @Throws(DateAndFormatDoNotMatchException::class)
    override fun map(reportsResponse: List<ReportPremierResponse>?): List<EvreNor> {
        // A null list gives an empty list rather than null.
        return reportsResponse?.map { toReport(it) } ?: emptyList()
    }

    @Throws(DateAndFormatDoNotMatchException::class)
    private fun toReport(response: ReportPremierResponse): EvreNor {
        // A missing date stays null; a present one must match yyyy_MM_dd or the parser throws.
        val parsedDate = response.date?.let { dateParser.parse(it, DateParser.Format.yyyy_MM_dd) }
        // Every mapped report gets false as its last argument.
        return EvreNor(
            response.type.orEmpty(),
            response.title.orEmpty(),
            parsedDate,
            buildUrl(response.link.orEmpty()),
            false,
        )
    }

    // Links are relative to the site root, so the API suffix is stripped from the base URL.
    private fun buildUrl(path: String): String {
        if (path.isEmpty()) return ""
        // For example, "x/api/" becomes "x", and path "/r.pdf" then gives "x/r.pdf"; the path is
        // appended exactly as given.
        val root = baseUrl.removeSuffix("/api/").removeSuffix("/")
        return root + path
    }
}
