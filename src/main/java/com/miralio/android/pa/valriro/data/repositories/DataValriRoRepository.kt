/*
 * Supplies ValriRo data and web frame descriptions. getValriRo fetches from the API and maps only
 * the response's data payload. Both frame getters delegate to loadFrameModel with the same
 * pattern, differing only in the path suffix. loadFrameModel reads the widget config body as text
 * and finds the frame path in it. It then joins that path with the configured host, the suffix and
 * the language, and pairs the result with the current access token.
 */
package com.miralio.android.pa.valriro.data.repositories

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.data.apis.WebWidgetsConfigApi
import com.miralio.android.pa.valriro.data.apis.ValriRoApi
import com.miralio.android.pa.valriro.data.mappers.ValriRoMapper
import com.miralio.valriro.impl.data.apis.models.ValriRoResponse
import com.miralio.android.pa.valriro.domain.models.ValriRo
import com.miralio.android.pa.valriro.domain.models.ValriRoFrameModel
import com.miralio.android.pa.valriro.domain.repositories.ValriRoRepository
import com.miralio.core.utils.DataResponse
import javax.inject.Inject

internal class DataValriRoRepository @Inject constructor(
    private val api: ValriRoApi,
    private val mapper: ValriRoMapper,
    private val webWidgetsConfigApi: WebWidgetsConfigApi,
    private val loginManager: LoginManager,
    private val appConfig: AppConfig,
) : ValriRoRepository {
    override suspend fun getValriRo(): ValriRo {
        val response = api.getValriRo()
        return mapper.map(response.data)
    }

    override suspend fun getSwapFreeFrameModel(): ValriRoFrameModel {
        return loadFrameModel(
            configRegex = frameRegex,
            frameSuffix = "/frame_swap_free/index.html",
        )
    }

    override suspend fun getMuslimFeeFrameModel(): ValriRoFrameModel {
        return loadFrameModel(
            configRegex = frameRegex,
            frameSuffix = "/frame_swap_free_fee/index.html",
        )
    }

    /**
     * Throws IllegalStateException when the config has no match. For example, host H, match
     * cnf/widgets/trading_conditions_a and language en give
     * H/cnf/widgets/trading_conditions_a/frame_swap_free/index.html?lang=en.
     */
    private suspend fun loadFrameModel(
        configRegex: Regex,
        frameSuffix: String,
    ): ValriRoFrameModel {
        val widgetConfig = webWidgetsConfigApi.getWidgetConfig().string()
        val language = appConfig.language
        val hostUrl = appConfig.webWidgetsFrameHostUrl
        // A missing token becomes an empty string rather than failing the call.
        val token = loginManager.accessToken.orEmpty()
        // The frame path is taken from the first match in the widget config body
        val widgetFrameUrl = configRegex.find(widgetConfig)?.groups?.firstOrNull()?.value
            ?: error("frame not found")
        val frameUrl = "$hostUrl/$widgetFrameUrl$frameSuffix?lang=$language"
        return ValriRoFrameModel(
            hostUrl = hostUrl,
            frameUrl = frameUrl,
            token = token,
        )
    }

    private companion object {
        /**
         * The pattern has no capture groups, so group zero is the whole match, and [^/]+ ends the
         * match at the next slash.
         */
        val frameRegex = Regex("cnf/widgets/trading_conditions_[^/]+")
    }
}
