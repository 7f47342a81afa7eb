/*
 * At start-up, sets the app locale from the language held by the repository, and adds a listener
 * to BaseActivity.localeListeners that starts the screen capture guard.
 */
package app.background

import com.miralio.core.presentation.BaseActivity
import language.LanguageRepositoryLoader
import languagedata.LanguageRepository
import ixvizo.ScreenCaptureGuard
import java.util.Locale

class LocaleInitializer(
    private val languageRepository: LanguageRepositoryLoader,
    private val hideScreenContentPolicySwitcher: ScreenCaptureGuard,
) : Callback {

    override fun run() {
        val resolvedLocale = resolveLocale()
        // Only languages are compared, so a country difference alone never triggers setLocale.
        if (resolvedLocale.language != Locale.getDefault().language) {
            languageRepository.setLocale(resolvedLocale)
        }
        BaseActivity.localeListeners.add {
            hideScreenContentPolicySwitcher.start()
        }
    }

    fun resolveLocale(): Locale {
        val currentLocale = Locale.getDefault()
        val language = languageRepository.resolveLanguage()

        // The device country is kept. An unsupported language falls back to the first supported
        // one, so on a device in FR it gives that language with FR.
        return when {
            language in LanguageRepository.SUPPORTED_LANGUAGES ->
                Locale(language, currentLocale.country)
            else ->
                Locale(LanguageRepository.SUPPORTED_LANGUAGES.first(), currentLocale.country)
        }
    }
}
