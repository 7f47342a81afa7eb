/*
 * Fetches report entries from the reports API the repository was built with and maps each response
 * item into an EvreNor. The service is chosen by constructor overload and is set only there. An
 * instance made with the primary constructor therefore throws UninitializedPropertyAccessException
 * on fetch.
 */
package app.premier.report2

import api.reports.LoyaltyReportsApi
import api.reports.PremierReportsApi
import com.miralio.commons.date.api.DateParser
import app.multi.MultiTypeHolder
import app.evrenor.EvreNor
import account.benefit.state.parseDateStrictly
import dateformats.DateFormats
import kotlin.text.StringsKt
import storage.prefs.PreferencesStorageWrapper
import strings.StringUtils

class EvreNorRepository(
    private val evreNorMapper: MultiTypeHolder,
    private val evreNorStorage: PreferencesStorageWrapper
) {
    private lateinit var evreNorService: Any

    constructor(
        evreNorMapper: MultiTypeHolder,
        evreNorStorage: PreferencesStorageWrapper,
        evreNorService: LoyaltyReportsApi
    ) : this(evreNorMapper, evreNorStorage) {
        this.evreNorService = evreNorService
    }

    constructor(
        evreNorMapper: MultiTypeHolder,
        evreNorStorage: PreferencesStorageWrapper,
        evreNorService: PremierReportsApi
    ) : this(evreNorMapper, evreNorStorage) {
        this.evreNorService = evreNorService
    }

suspend fun fetchPremierReports(bearerToken: String): List<EvreNor> {
        // LoyaltyReportsApi is checked first; any other service is cast to PremierReportsApi.
        val serviceResponse = when (evreNorService) {
            is LoyaltyReportsApi -> (evreNorService as LoyaltyReportsApi).getReports(bearerToken)
            else -> (evreNorService as PremierReportsApi).getReports(bearerToken)
        }
        // A null response yields an empty list. A present date is parsed strictly as an ISO date
        // by the mapper's primary DateParser, and a missing date stays null.
        return serviceResponse?.map { responseItem ->
            val date = responseItem.date()?.let {
                (evreNorMapper.primary as DateParser).parseDateStrictly(it, DateFormats.ISO_DATE)
            }
            val type = responseItem.type().orEmpty()
            val title = responseItem.title().orEmpty()
            val link = responseItem.link().orEmpty()
            // Non-empty links are joined onto a fixed prefix, empty links give an empty url, and
            // isDownloaded always starts false.
            EvreNor(
                type = type,
                title = title,
                date = date,
                url = if (link.isNotEmpty()) StringUtils.concat(StringsKt.S("https://api.domain_placeholder/", "/"), link) else "",
                isDownloaded = false
            )
        } ?: emptyList()
    }
}
