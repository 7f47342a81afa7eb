/*
 * Supplies the VPS frame with a config made of the app language, the web widgets frame host URL
 * and the access token, and with a raw widget config string read from WebWidgetsConfigApi.
 */
package com.miralio.android.pa.di.feature.vps

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.data.apis.WebWidgetsConfigApi
import com.miralio.feature.vps.impl.domain.models.VpsFrameConfig
import com.miralio.feature.vps.impl.domain.repositories.VpsFrameRepository
import javax.inject.Inject

class VpsFrameRepositoryImpl @Inject constructor(
    private val api: WebWidgetsConfigApi,
    private val loginManager: LoginManager,
    private val appConfig: AppConfig
) : VpsFrameRepository {

    override suspend fun getVpsFrameConfig(): VpsFrameConfig {
        val token = loginManager.accessToken
        // A null access token becomes an empty string, so the config is still built when no token
        // is available.
        return VpsFrameConfig(appConfig.language, appConfig.webWidgetsFrameHostUrl, token ?: "")
    }

    override suspend fun getWebWidgetsConfig(): String {
        return api.getWidgetConfig().string()
    }
}
