/*
 * Supplies the session token, language and origin URLs that the LordeRix KYC widget factory needs
 * to start, reading each value fresh on every property access from the login manager, the default
 * locale and AppConfig.
 */
package com.miralio.android.pa.di.feature.kyc.widget

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.core.utils.getLatestLanguage
import com.miralio.features.kyc.impl.presentation.widget.factories.LordeRixInitDataFactory

import java.util.Locale

import javax.inject.Inject

class LordeRixInitDataFactoryProvider @Inject constructor(
    private val loginManager: LoginManager,
    private val appConfig: AppConfig
) : LordeRixInitDataFactory.Provider {

    /**
     * When no access token is held, an empty string is returned instead of failing, so the widget
     * can still be built for a signed-out session.
     */
    override val jwt: String
        get() {
            val accessToken = loginManager.accessToken
            return accessToken ?: ""
        }
    override val language: String
        get() = Locale.getDefault().getLatestLanguage()
    override val originUrl: String
        get() = appConfig.lordeRixUrl
    override val originParentUrl: String
        get() = appConfig.websiteUrl
}
