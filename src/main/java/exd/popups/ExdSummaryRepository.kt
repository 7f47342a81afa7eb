/*
 * Loads the communications summary for a page and builds display content for one communication
 * from it. buildRequestKey gathers what storage records as already shown, and refreshSummary sends
 * that key through summaryFlow and waits for the answer. getCommunication then reads the last
 * answer and resolves icon, texts, color and actions against fetched localizations. Call
 * refreshSummary before getCommunication, because getCommunication throws until a summary has been
 * loaded.
 */
package exd.popups

import app.coroutines.LoggingContext
import app.dashboard.mapper.ColorUtils
import app.dashboard.mapper.CommunicationsMapper
import app.dispatchers.DispatcherScopes
import app.exd.CommunicationResponse
import app.exd2.ResourcesRepository
import app.logging.log
import app.loyalty.LoyaltyApi
import app.model2.ResourceColor
import app.request.RequestFlowSourced
import communication.CloseRoute
import communication.CommunicationAction
import communication.CommunicationContent
import communication.ExdPage
import communication.LinkRoute
import exd.storage.StoredCommunication
import java.util.Date
import kotlinx.coroutines.plus

class ExdSummaryRepository(
    scopes: DispatcherScopes,
    private val exdApi: LoyaltyApi,
    private val storage: CommunicationsStorage,
    private val resourcesRepository: ResourcesRepository,
    private val communicationsMapper: CommunicationsMapper
) {
    /**
     * Runs in the login scope with a named logging context. Its loader sends the key's page and
     * stored communications to the API and keeps only the returned communications list.
     */
    private val summaryFlow = RequestFlowSourced<RequestKey, List<CommunicationResponse>>(
        scopes.loginScope + LoggingContext(log("ExdSummaryRepositoryImpl")),
        null
    ) {
        exdApi.getExdSummary(it.page, it.storedCommunications).communications
    }

    /**
     * Starts from every stored communication. It then adds an entry for each of four locally
     * tracked popups that storage marks as shown, so the request also reports those.
     */
    suspend fun buildRequestKey(page: ExdPage): RequestKey {
        val storedCommunications =
            arrayListOf<StoredCommunication>().apply {
                addAll(storage.getStoredCommunications())
                val exdAutoPopupShowDate = storage.ralroRexLastShownDate
                // This popup has no shown flag of its own, so any saved show date counts as shown.
                val isExdAutoPopupShownWithPreviousVersion = exdAutoPopupShowDate != null
                addPopupIfAvailable(
                    "first_exd_cashback_popup",
                    storage.isCashbackPopupShown,
                    storage.cashbackPopupLastShownDate
                )
                addPopupIfAvailable(
                    "activation_promo_popup",
                    storage.isActivationPopupShown,
                    storage.activationPopupLastShownDate
                )
                addPopupIfAvailable(
                    "available_exd_popup",
                    isExdAutoPopupShownWithPreviousVersion,
                    exdAutoPopupShowDate
                )
                addPopupIfAvailable(
                    "introducing_exd_popup",
                    storage.isIntroPopupShown,
                    storage.introPopupLastShownDate
                )
            }
        return RequestKey(page, storedCommunications)
    }

    // Adds a stored entry for an already shown popup unless one with the same id is present.
    private fun ArrayList<StoredCommunication>.addPopupIfAvailable(
        id: String,
        isAvailable: Boolean,
        timestamp: Date?
    ) {
        // Popups that are not shown are skipped. A stored entry with the same id is kept instead
        // of adding a second one. The shown date, which may be null, fills both date fields.
        if (isAvailable && none { it.id == id }) {
            add(StoredCommunication(id, "v0.0.1", timestamp, timestamp))
        }
    }

    suspend fun refreshSummary(page: ExdPage): List<CommunicationResponse> {
        // The key is rebuilt from storage on every call, so popups marked shown since the last
        // refresh are included in this request.
        summaryFlow.updateKey(buildRequestKey(page))
        return summaryFlow.awaitValue()
    }

    suspend fun getCommunication(id: String): CommunicationContent {
        // Throws IllegalStateException if no summary value exists yet.
        check(summaryFlow.flow.value != null) { "Request communications first" }
        val communications = summaryFlow.awaitValue()
        val localizations = resourcesRepository.fetchResources()
        val communication =
            communications.firstOrNull { it.id == id } ?: error("Content not found")
        val formatter = communicationsMapper.mapper
        val c = communication.content ?: error("No content for communication")
        return CommunicationContent(
            icon = c.icon?.let { formatter.resolveStringPair(it, localizations) },
            title = c.title?.let { formatter.formatTemplate(it, localizations) },
            subtitle = c.subtitle?.let { formatter.formatTemplate(it, localizations) },
            color = c.color?.let {
                // If the localizations give no color pair, the key itself is parsed as a color and
                // used for both slots. If parsing also fails, color is null.
                formatter.resolveColorPair(it, localizations) ?: ColorUtils.parseColor(it.key)
                    ?.let { parsedColor -> ResourceColor(parsedColor, parsedColor) }
            },
            actions = communication.actions?.mapNotNull { action ->
                val route = when {
                    // Only close actions and route actions with a target survive. A route with a
                    // null target or any other type is dropped, and a missing title becomes an
                    // empty string.
                    action.type == "close" -> CloseRoute
                    action.type == "route" && action.target != null -> LinkRoute(action.target)
                    else -> null
                } ?: return@mapNotNull null
                CommunicationAction(
                    action.key,
                    route,
                    action.title?.let { formatter.formatTemplate(it, localizations) } ?: "")
            } ?: emptyList()
        )
    }
}
