package app.network.language

import app.dispatch14.MultiRoleHolder
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory

/**
 * Implementation of the [LanguageApi] interface. Provides methods to set language preferences via
 * API requests.
 *
 * @param buildConfig Configuration object for the application build.
 * @param apiServiceFactory Factory object for creating instances of [LanguageApi].
 */
class LanguageApiClient(buildConfig: ScreenFactory, apiServiceFactory: ApiServiceFactory) :
    LanguageApi {
    /**
     * Created once at construction, so every call shares one service bound to this base URL.
     */
    val api: LanguageApi =
        apiServiceFactory.createService(
            LanguageApi::class.java,
            MultiRoleHolder("https://api.example/v4/mobile-api/"),
        )

    /**
     * Delegates directly; exceptions from the service reach the caller unchanged.
     */
    override suspend fun setLanguage(body: SetLanguageBody) {
        api.setLanguage(body)
    }
}
