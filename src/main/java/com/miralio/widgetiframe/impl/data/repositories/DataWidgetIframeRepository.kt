/*
 * Builds a WidgetIframeModel in three steps: it downloads the widget config text, pulls the frame
 * path out with the caller's regex, and joins that path with the configured host, the suffix and
 * the current language.
 */
package com.miralio.widgetiframe.impl.data.repositories

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import com.miralio.widgetiframe.impl.data.apis.WidgetIframeApi
import javax.inject.Inject
import kotlin.text.Regex

class DataWidgetIframeRepository @Inject constructor(
    private val api: WidgetIframeApi,
    private val languageRepository: LanguageRepository,
    private val loginManager: LoginManager,
    private val appConfig: AppConfig,
) : WidgetIframeRepository {

    override suspend fun getWidgetIframeModel(configRegex: Regex, frameSuffix: String): WidgetIframeModel {
        val language = languageRepository.language
        // A missing access token becomes an empty string, so the model's token is never null.
        val accessToken = loginManager.accessToken.orEmpty()
        val hostUrl = appConfig.webWidgetsFrameHostUrl
        val configResponse = api.getWidgetConfig()
        val config = configResponse.string()
        // The first group is group 0, the whole match, not a capture group; if nothing matches,
        // this throws IllegalStateException instead of returning null.
        val frame = configRegex.find(config)?.groups?.firstOrNull()?.value ?: error("frame not found")
        val frameUrl = "$hostUrl/$frame$frameSuffix?lang=$language"

        return WidgetIframeModel(
            hostUrl = hostUrl,
            frameUrl = frameUrl,
            token = accessToken
        )
    }
}
