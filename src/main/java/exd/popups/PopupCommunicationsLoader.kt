/*
 * Turns the refreshed summary for a page into popup descriptors. Only responses whose type is
 * popup are kept, and a missing version or missing flags become empty values.
 */
package exd.popups

import account.benefit.state.parseDateStrictly
import app.dashboard.mapper.CommunicationsMapper
import app.date.DatePattern
import com.miralio.commons.date.api.NowDateFactory
import communication.CashbackMeta
import communication.DynamicCommunication
import communication.ExdPage
import kotlin.math.abs

class PopupCommunicationsLoader(
    private val storageRepository: CommunicationsStorage,
    private val communicationsRepository: ExdSummaryRepository,
    private val communicationMapper: CommunicationsMapper,
    private val nowDateFactory: NowDateFactory,
) {
    var isFirstAutoPresentationShown = false

    suspend fun getPopupCommunications(page: ExdPage): List<DynamicCommunication> =
        communicationsRepository.refreshSummary(page)
            .filter { it.type == "popup" }
            .map {
                // contentAvailable tells whether getCommunication can build content for this id.
                // The cashback sign is dropped, so -150 becomes 150, and expiresAt is parsed
                // strictly with the API pattern or stays null.
                DynamicCommunication(
                    id = it.id,
                    version = it.version ?: "",
                    flags = it.flags ?: emptyList(),
                    contentAvailable = it.content != null,
                    cashbackMeta = it.meta?.let { meta ->
                        CashbackMeta(
                            cashbackValue = abs(meta.cashbackValue),
                            expirationDate = meta.expiresAt?.let { date ->
                                communicationMapper.dateParser.parseDateStrictly(date, DatePattern.API)
                            }
                        )
                    }
                )
            }
}
