/*
 * Builds the chart configuration as a JSON string. It combines the injected account's number and
 * currency, the requested symbol and interval, a locale derived from the app language, the
 * injected theme's id, a palette from the colors factory, and whether the HMR indicator is
 * available. The result is serialized with Gson.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories

import android.content.Context
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewConfig
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewTheme
import com.google.gson.Gson
import javax.inject.Inject

internal class TradingViewConfigFactoryImpl @Inject constructor(
    private val account: AccountModel,
    private val colorsFactory: TradingViewColorsFactory,
    private val theme: TradingViewTheme,
    private val gson: Gson,
    private val languageRepository: LanguageRepository,
    private val appConfig: AppConfig,
) : TradingViewConfigFactory {

    /**
     * Codes in the list are returned unchanged, the code "in" becomes "id_ID", and any other code
     * falls back to "en". For example, "de" yields "en".
     */
    private fun resolveLanguage(): String {
        val language = languageRepository.language
        val supportedLanguages = listOf("es", "fr", "pt", "ru", "th", "vi", "zh", "ko", "ja", "ar")

        return when {
            language in supportedLanguages -> language
            language == "in" -> "id_ID"
            else -> "en"
        }
    }

    /**
     * The locale and colors are resolved again on every call, so a language change or a different
     * Context shows up in the next config.
     */
    override fun create(
        context: Context,
        symbol: String,
        interval: String
    ): String = TradingViewConfig(
        account = account.number,
        currency = account.currency,
        symbol = symbol,
        interval = interval,
        locale = resolveLanguage(),
        theme = theme.id,
        colors = colorsFactory.create(context),
        hmrIndicatorAvailable = appConfig.isHmrIndicatorAvailable(),
    ).let { gson.toJson(it) }
}
