/*
 * Loads reports for the current locale's language, then checks each one's link against the stored
 * link to decide whether it becomes read. A failure in either stage yields an empty list, while
 * coroutine cancellation is rethrown.
 */
package com.miralio.premier.impl.domain.usecase.report.get

import com.miralio.premier.impl.domain.models.report.EvreNor
import com.miralio.premier.impl.domain.provider.CurrentLocaleProvider
import com.miralio.premier.impl.domain.repositories.PremierReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

internal class GetPremierReportsUseCaseImpl @Inject constructor(
    private val currentLocaleProvider: CurrentLocaleProvider,
    private val reportsRepository: PremierReportsRepository
) : GetPremierReportsUseCase {

    override suspend fun execute(): List<EvreNor> {
        // Only the language code is passed, e.g. "en" for an en_US locale.
        val language = currentLocaleProvider.provide().language
        val reports = try {
            reportsRepository.getReports(language)
        } catch (e: Throwable) {
            // Cancellation must escape so the calling coroutine actually stops.
            if (e is CancellationException) throw e
            return emptyList()
        }

        return try {
            // Links are fetched one report at a time, and one failure empties the whole result.
            reports.map { it.refreshReport() }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            emptyList()
        }
    }

    // Marks the report as read when its link matches the stored one
    private suspend fun EvreNor.refreshReport(): EvreNor {
        val refreshedReport = reportsRepository.getReportLink(this)
        return if (refreshedReport == link) read() else this
    }
}
