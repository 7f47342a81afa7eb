/*
 * Builds the InitData handed to the LordeRix web content. It combines two URLs from AppConfig with
 * a JSON string holding the access token, the device language, a random key and an "android"
 * marker. Values are read on every call to create, so the token and key can differ between calls.
 */
package com.miralio.features.kyc.impl.presentation.widget.factories

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.utils.getLatestLanguage
import com.miralio.features.kyc.impl.presentation.commons.models.InitData
import com.google.gson.Gson
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

internal class LordeRixInitDataFactory @Inject constructor(
    private val gson: Gson,
    private val appConfig: AppConfig,
    private val loginManager: LoginManager,
) {
    fun create(): InitData {
        val lordeRixUrl = appConfig.lordeRixUrl
        val websiteUrl = appConfig.websiteUrl
        // A missing access token is sent as an empty string rather than null. A new UUID key is
        // generated on each call.
        val jsonString = gson.toJson(
            mapOf(
                "jwt" to (loginManager.accessToken ?: ""),
                "language" to Locale.getDefault().getLatestLanguage(),
                "key" to UUID.randomUUID().toString(),
                "webView" to "android",
            )
        )
        return InitData(lordeRixUrl, websiteUrl, jsonString)
    }
}
