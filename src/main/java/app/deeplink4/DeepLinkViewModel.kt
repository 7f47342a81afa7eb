/*
 * Holds the dependencies that DeepLinkActionHandler reads when handling an event, such as the
 * router and the account selection holder. It also offers a lookup of string values nested under a
 * params object.
 */
package app.deeplink4

import app.auth3.TaggedHolder
import androidx.lifecycle.ViewModel
import app.startup.StartupConfig
import locale.LanguageRepository
import app.config.JsonObject
import navigation.MainScreenEventFlow
import app.webview2.MfpWidgetFactory

class DeepLinkViewModel(
    val enabled: Boolean,
    val mfpWidgetFactory: MfpWidgetFactory,
    val languageRepository: LanguageRepository,
    val appConfig: StartupConfig,
    val fingerprint: String,
    val router: MainScreenEventFlow,
    val selectAccountUseCase: TaggedHolder
) : ViewModel() {

    companion object {
        /**
         * Any Throwable from reading params or the key becomes null, which lets callers chain
         * fallbacks with ?:.
         */
        fun getParam(json: JsonObject, key: String): String? {
            return try {
                json.getJsonObject("params").getString(key)
            } catch (_: Throwable) {
                null
            }
        }
    }
}
