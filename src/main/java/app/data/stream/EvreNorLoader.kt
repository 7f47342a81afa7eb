package app.data.stream

import app.database.AppHelpers
import app.premier.report2.EvreNorRepository
import app.evrenor.EvreNor
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class EvreNorLoader(
    private val currentLocaleProvider: AppHelpers,
    private val reportsRepository: EvreNorRepository,
) {
    suspend fun loadReports(): List<EvreNor> {
        val locale = Locale.getDefault()
        // Any failure other than cancellation while fetching or flagging gives an empty list, so
        // callers see a failed load the same way as no reports.
        return runCatching {
            reportsRepository.fetchPremierReports(locale.language)
                .map { report -> applyPremierFlag(report) }
        }.onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
    }

    suspend fun applyPremierFlag(report: EvreNor): EvreNor {
        // A report counts as read only when the link stored under its type matches its current
        // link, so a new link makes it unread again.
        val storedLink = reportsRepository.evreNorStorage.preferences
            .getString("PREMIER_REPORT_" + report.type, "") ?: ""
        return if (storedLink == report.link) {
            report.markAsRead()
        } else {
            report
        }
    }
}
