/*
 * Builds the web widget shown in a popup, entirely at construction time, from a JSON string. The
 * init block turns the widget's id and props into a Widget and stores the customer JSON from
 * CustomerJsonBuilder under userInformation. It then passes both to MfpWidgetFactory, together
 * with a registry config and two event handlers. POPUP and REDIRECT events are moved to the main
 * dispatcher and handed to a new PopupActionCoroutine that navigates through this view model's
 * router.
 */
package app.viewmodel5

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.common.events.ProfileManager
import app.config.ExtraConfig
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.JsonObject
import app.config.RegistryConfig
import app.config.SdkConfig
import app.config.StorageConfig
import app.config.Widget
import app.events.handlers.NeighborsEventHandler
import app.flow.emit3.MfpWidget
import app.flow13.CoroutineDispatchers
import app.json.Writer
import app.liveness.ChatDependencies
import app.valriro.UrlClickHandler
import app.webview2.MfpWidgetFactory
import kotlinx.coroutines.withContext
import unnamed.AppUtils

class PopupViewModel(
    popupJson: String,
    mfpWidgetFactory: MfpWidgetFactory,
    profileManager: ProfileManager,
    val router: ChatDependencies,
    val dispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    /**
     * Assigned exactly once at the end of init, and read after construction to reach the widget's
     * callbacks.
     */
    val widget: MfpWidget

    init {
        val jsonObject = AppUtils.parseJsonObject(popupJson)
        val widgetObject = jsonObject.getJsonObject("widget")

        // The widget JSON holds id next to the entries copied from props, so props are not nested
        // under their own key.
        val widgetJson = JsonBuilder(0)
        widgetJson.putValue(widgetObject.getString("id"), "id")
        widgetJson.putAll(widgetObject.getJsonObject("props"))
        val widget = Widget(widgetJson.build())

        val storageJson = Writer()
        val userInfoStorage = AppUtils.build(CustomerJsonBuilder(profileManager))
        // The customer JSON reaches the widget only as the userInformation entry of the storage
        // given to StorageConfig.
        storageJson.put(userInfoStorage.json, "userInformation")

        val initConfig = InitConfig(widget, null, StorageConfig(JsonObject(storageJson)), 10)
        val registryConfig = RegistryConfig(1, null, listOf("KYC_LIVENESS_SENT"))

        // viewModelScope is passed in SdkConfig, which ties the scope handed to the widget to this
        // view model.
        this.widget = mfpWidgetFactory.createWidget(
            SdkConfig(
                viewModelScope,
                initConfig,
                null,
                registryConfig,
                ExtraConfig(31),
                listOf(
                    NeighborsEventHandler("POPUP") { json: String ->
                        withContext(dispatchers.main) {
                            // withContext switches to the main dispatcher whatever thread the
                            // handler is called on. The handler suspends until onPopup returns.
                            // Each event gets its own PopupActionCoroutine that holds that event's
                            // JSON.
                            PopupActionCoroutine(json, this@PopupViewModel).onPopup()
                        }
                    },
                    NeighborsEventHandler("REDIRECT") { json: String ->
                        withContext(dispatchers.main) {
                            PopupActionCoroutine(json, this@PopupViewModel).onRedirect()
                        }
                    }
                ),
                36
            )
        )
        // The listener is attached to the widget's callbacks after createWidget returns, replacing
        // any listener set there before.
        this.widget.callbacks.listener = UrlClickHandler(5, this)
    }
}
