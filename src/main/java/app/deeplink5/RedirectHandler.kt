/*
 * Reacts only to events named REDIRECT: it parses the event payload with Gson into a Payload and
 * opens the screen its action asks for. handle filters by name and hands the parsed result to
 * openAction. Any exception from parsing or routing is caught and logged together with the raw
 * payload. openAction opens a web browser screen for the support and complaints links and the
 * history screen for payments. It logs any other action verbosely.
 */
package app.deeplink5

import app.bridge3.SecurityCheckTask
import app.config.MfpEvent
import app.events.handlers.EventHandler
import app.factory7.ServiceLocator
import app.startup.StartupConfig
import app.ui.order.AppUtils
import app.util4.SessionHolder
import eventing.EventContext
import languages.LanguageRepository
import kotlin.text.Charsets
import java.net.URLEncoder
import com.google.gson.Gson

class RedirectHandler(
    private val gson: Gson,
    private val router: SessionHolder,
    private val complaintsHandlingPolicyUrlFactory: ServiceLocator,
    private val appConfig: StartupConfig,
    private val languageRepository: LanguageRepository,
) : EventHandler {

    private val logger = AppUtils.createTag(this)

    override suspend fun handle(context: EventContext, mfpEvent: MfpEvent) {
        if (mfpEvent.name != "REDIRECT") return
        val jsonString = mfpEvent.payload
        runCatching {
            // Gson yields null for empty input or a JSON null, so payload?.action is null and the
            // else branch logs it.
            val payload: Payload? = gson.fromJson(jsonString, Payload::class.java)
            openAction(payload, jsonString)
        }.onFailure {
            logger.logException(RuntimeException("Could not consume ${mfpEvent.payload}", it))
        }
    }

    private suspend fun openAction(payload: Payload?, jsonString: String) {
        when (payload?.action) {
            "support-browser" -> {
                val primaryUrl = appConfig.getPrimaryUrl()
                // Without a search query the primary URL is opened as is
                val link: String = payload.search
                    ?.let { search ->
                        val urlEncodedQuery = URLEncoder.encode(search, Charsets.UTF_8.name())
                        val language = languageRepository.resolveLanguage()
                        val appendedUrl = "$language/search?filter_by=knowledge_base&utf8=%E2%9C%93&query=$urlEncodedQuery"
                        // Checking the trailing slash keeps exactly one slash between the primary
                        // URL and the appended path.
                        if (primaryUrl.endsWith("/")) primaryUrl + appendedUrl else "$primaryUrl/$appendedUrl"
                    }
                    ?: primaryUrl

                // With no current activity, the handler opens nothing and logs nothing.
                val activity = router.secondary.getCurrentActivity() ?: return
                router.primary.openScreen(
                    "WEB_BROWSER",
                    SecurityCheckTask(
                        13,
                        activity,
                        link,
                    )
                )
            }

            "complaints-browser" -> {
                // The link is fetched before the activity check, so the fetch runs even when no
                // screen opens.
                val link = complaintsHandlingPolicyUrlFactory.fetchLabel()
                val activity = router.secondary.getCurrentActivity() ?: return
                router.primary.openScreen(
                    "WEB_BROWSER",
                    SecurityCheckTask(
                        13,
                        activity,
                        link,
                    )
                )
            }
            "payments" -> {
                // Payments opens the history screen with a null argument and needs no activity.
                router.tertiary.openHistory(null)
            }
            else -> logger.logVerbose("Action is not supported: $jsonString")
        }
    }
}
