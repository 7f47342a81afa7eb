/*
 * Builds the model for the crypto promo web frame by combining the remote widgets config with
 * local settings and the login token. getFrameModel downloads the config as raw text and finds the
 * frame path in it. It then joins that path onto the configured host with the app language. The
 * call suspends on the network and throws if the config has no frame path.
 */
package com.miralio.android.pa.di.feature.exd.data

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.data.apis.WebWidgetsConfigApi
import com.miralio.features.exd.impl.domain.models.ExdFrameModel
import com.miralio.features.exd.impl.domain.repositories.ExdFrameRepository
import javax.inject.Inject

internal class DataExdFrameRepository @Inject constructor(
    val api: WebWidgetsConfigApi,
    val appConfig: AppConfig,
    val loginManager: LoginManager
) : ExdFrameRepository {

    override suspend fun getFrameModel(): ExdFrameModel {
        val config = api.getWidgetConfig().string()
        val language = appConfig.language
        val hostUrl = appConfig.webWidgetsFrameHostUrl
        // With no token the frame still gets built, and the model carries an empty string instead.
        val accessToken = loginManager.accessToken ?: ""
        // The regex has no capture groups, so the first group is the whole first match, which
        // stops at the next slash: "cnf/widgets/crypto_promo_x1/a" gives
        // "cnf/widgets/crypto_promo_x1".
        val framePath = FRAME_PATH_REGEX.find(config)?.groups?.firstOrNull()?.value
            ?: error("frame not found")
        val frameUrl = "$hostUrl/$framePath/frame_content/index.html?lang=$language"
        return ExdFrameModel(hostUrl, frameUrl, accessToken)
    }

    companion object {
        // Path of the crypto promo frame inside the widgets config
        private val FRAME_PATH_REGEX = Regex("cnf/widgets/crypto_promo_[^/]+")
    }
}
