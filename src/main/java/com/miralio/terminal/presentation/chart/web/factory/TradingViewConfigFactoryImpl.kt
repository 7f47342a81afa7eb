/*
 * Builds the chart setup and returns it as a JSON string. It combines the injected account number
 * and currency, the theme id and the flag for the HMR indicator from the terminal config. It adds
 * the symbol and interval from the caller, a chart language mapped from the app language, and the
 * colours resolved from the given Context.
 */
package com.miralio.terminal.presentation.chart.web.factory

import android.content.Context
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.presentation.chart.web.model.TradingViewConfig
import com.miralio.terminal.presentation.chart.web.model.TradingViewTheme
import com.google.gson.Gson
import javax.inject.Inject

internal class TradingViewConfigFactoryImpl @Inject constructor(
    private val account: AccountModel,
    private val colorsFactory: TradingViewColorsFactory,
    private val theme: TradingViewTheme,
    private val config: TerminalConfig,
    private val gson: Gson,
    private val languageRepository: LanguageRepository
) : TradingViewConfigFactory {

    override fun create(context: Context, symbol: String, interval: String): String {
        // The colours are resolved on every call, so a theme change in the Context shows up in the
        // next setup.
        val colors = colorsFactory.create(context)
        // Gson serialises the model. The JSON key names come from how TradingViewConfig is set up
        // for Gson.
        return TradingViewConfig(
            accountNumber = account.number,
            accountCurrency = account.currency,
            symbol = symbol,
            interval = interval,
            language = resolveLanguage(),
            theme = theme.id,
            colors = colors,
            hasHmrIndicator = config.isHmrIndicatorAvailable
        ).let(gson::toJson)
    }

    // Maps the app language to one the chart supports; "in" is the legacy code for Indonesian.
    private fun resolveLanguage(): String {
        val currentLanguage = languageRepository.language
        // The match is exact and case-sensitive. A value such as "pt-BR" or "ES" is not in the
        // list, so it falls through to "en".
        val tvLanguages = listOf("es", "fr", "pt", "ru", "th", "vi", "zh", "ko", "ja", "ar")
        // Worked cases: "ru" returns "ru", "in" returns "id_ID", and "de" returns "en".
        return when {
            currentLanguage in tvLanguages -> currentLanguage
            currentLanguage == "in" -> "id_ID"
            else -> "en"
        }
    }
}
