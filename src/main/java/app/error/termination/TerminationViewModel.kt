/*
 * Builds the termination screen's web widget once per view model and wires the widget's
 * notification events to navigation, logout, routing and document lookups. buildWidget reads three
 * experiment values, puts them into the widget's storage config, creates the widget through the
 * factory with the handler list, and caches the result in mfpWidget. The handlers share
 * pendingPayload: a SYNC_CACHE event stores it, and a later POPUP event with show false sends it
 * back as the navigation result, so it is empty unless SYNC_CACHE came first.
 */
package app.error.termination

import com.miralio.features.actions.api.ActionRouter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfig
import app.flow13.CoroutineDispatchers
import app.events.handlers.NotificationEventHandler
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.feature.tag.FeatureTagImpl
import java.util.Locale
import json.Writer
import jsonutils.buildJson
import jsonutils.parseJson
import kotlinx.coroutines.launch
import app.callback.Awaitable
import login.LoginManager
import app.flow.emit3.MfpWidget
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import redirect.RedirectMode
import app.navigation5.PdfViewerDependencies
import app.factory.ScreenAction
import utils.AppUtils
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.JsonObject
import app.config.SdkConfig
import app.config.StorageConfig
import app.config.StyleConfig
import app.config.Widget
import widget.WidgetSettings
import app.webview2.MfpWidgetFactory

/**
 * When resultKey is null, closing the popup still happens but no navigation result is set.
 */
class TerminationViewModel(
    val mfpWidgetFactory: MfpWidgetFactory,
    val router: PdfViewerDependencies,
    val loginManager: LoginManager,
    val experimentManager: SessionStore,
    val resultKey: ResultKey?,
    val actionsRouter: ActionRouter,
    val legalDocumentRepository: Awaitable,
    val coroutineDispatchers: CoroutineDispatchers,
    val appConfig: AppConfig,
) : ViewModel() {

    /**
     * Set only by buildWidget, so every call after the first returns this same instance.
     */
    var mfpWidget: MfpWidget? = null
    /**
     * Holds the raw payload of the latest SYNC_CACHE event and is overwritten by each new one.
     */
    var pendingPayload: String = ""

    /**
     * Passed unchanged into SdkConfig; each handler is matched by its event name.
     */
    private val handlers = listOf<NotificationEventHandler>(
        // Handler pour les popups : renvoie le résultat de navigation quand le popup n'est plus affiché
        NotificationEventHandler("POPUP") { notification ->
            val payload = parseJson(notification.payload)
            // Only a popup that reports it is no longer shown triggers the result; show true does
            // nothing.
            if (!payload.json.optBoolean("show")) {
                val key = resultKey
                if (key != null) {
                    // The stored string is sent as is, with no parsing.
                    val navigationResult = NavigationResult(pendingPayload)
                    router.dependencies.provider.get(FeatureTagImpl()).getNavigator()
                        .setResult(key, navigationResult)
                }
            }
        },

        // Handler pour la déconnexion
        NotificationEventHandler("LOGOUT") {
            loginManager.logout()
        },

        // Handler pour ouvrir une URL externe
        NotificationEventHandler("OPEN_URL") { notification ->
            val url = notification.payload.replace("\"", "")
            // The payload has every double quote removed first, so a quoted JSON string becomes
            // bare text before it is used as the address.
            router.dependencies.provider.get(FeatureTagImpl()).getNavigator().navigate(
                "BROWSER_APP",
                ScreenAction(url, 6)
            )
        },

        // Handler pour la synchronisation du cache
        NotificationEventHandler("SYNC_CACHE") { notification ->
            pendingPayload = notification.payload
        },

        // Handler pour les redirections
        NotificationEventHandler("REDIRECT") { notification ->
            val action = parseJson(notification.payload)
                .getString("action")
            // The action is routed before the navigator is closed, so the route starts while this
            // screen is still open.
            actionsRouter.route(action, Domain.TERMINATION, RedirectMode.DEFAULT)
            router.dependencies.provider.get(FeatureTagImpl()).getNavigator().close()
        },

        // Handler pour ouvrir une URL de document
        NotificationEventHandler("OPEN_DOCUMENT_URL") { notification ->
            val documentType = notification.payload
            // The lookup suspends on the io dispatcher inside viewModelScope, so it is cancelled
            // if the view model is cleared before it finishes.
            viewModelScope.launch(coroutineDispatchers.io()) {
                val url = legalDocumentRepository.getDocumentUrl(documentType)
                router.dependencies.provider.get(FeatureTagImpl()).getNavigator()
                    .navigate("BROWSER_APP", ScreenAction(url, 6))
            }
        }
    )

    /**
     * Only the payload of the first call is used; later calls return the cached widget and ignore
     * their payload.
     */
    suspend fun buildWidget(payload: String): MfpWidget {
        // Les expériences sont chargées à chaque appel, même si le widget existe déjà
        val kycTermination = experimentManager.saveToken(ExperimentKey.KYC_TERMINATION)
        val termination = experimentManager.saveToken(ExperimentKey.TERMINATION)
        val abKycTermination = experimentManager.sendCode(ExperimentKey.AB_KYC_TERMINATION)

        mfpWidget?.let { return it }

        val scope = viewModelScope
        // The payload must hold a "widget" object with "id" and "props".
        val widgetJson = parseJson(payload).getJsonObject("widget")
        val widgetBuilder = JsonBuilder(0)
        widgetBuilder.put(widgetJson.getString("id"), "id")
        widgetBuilder.setProps(widgetJson.getJsonObject("props"))
        val widgetConfig = Widget(widgetBuilder.build())

        // Objets JSON construits à partir d'un JSON initial vide
        val variables = if ("".isBlank()) Writer() else Writer("")
        val experimentsJson = if ("".isBlank()) Writer() else Writer("")

        // A missing group becomes an empty string, and lowercasing with Locale.ROOT gives the same
        // result on any device locale, so "B" becomes "b".
        val userGroup = abKycTermination.group?.lowercase(Locale.ROOT) ?: ""
        val abPhase = buildJson { userGroup }
        // Each experiment value is stored under its own key in one experiments object.
        experimentsJson.put(abPhase.json, "ab_termination_kyc_phase")

        val isKycTerminationEnabled = kycTermination.isEnabled()
        val dalraVel = buildJson { isKycTerminationEnabled }
        experimentsJson.put(dalraVel.json, "kyc-feature-termination")

        val isTerminationEnabled = termination.isEnabled()
        val terminationFeature = buildJson { isTerminationEnabled }
        experimentsJson.put(terminationFeature.json, "feature-termination")

        val experiments = JsonObject(experimentsJson)
        AppUtils(experiments)
        // The widget reads the experiments through storage, nested under "experiments".
        variables.put(experiments.json, "experiments")
        val storageConfig = StorageConfig(JsonObject(variables))

        val style = if ("".isBlank()) Writer() else Writer("")
        style.put(Writer.wrap(null, "16px"), "padding")
        style.put(Writer.wrap(null, "0px"), "padding")
        style.put(Writer.wrap(null, "100vh"), "height")
        val styleConfig = StyleConfig(JsonObject(style))

        val initConfig = InitConfig(widgetConfig, styleConfig, storageConfig)
        val settings = WidgetSettings(31)

        // The new widget is stored through also before it is returned, so the cache is filled only
        // when create succeeds.
        return mfpWidgetFactory.create(
            SdkConfig(scope, initConfig, null, null, settings, handlers, 44)
        ).also { mfpWidget = it }
    }
}
