/*
 * Resolves the app's language code from the stored language key or from the device locale, and
 * exposes it through a BalanceFlow that is created the first time settings is read. setLocale
 * applies a chosen Locale to the context's resources, then to the application locale list, then to
 * the JVM default.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import app.async.BalanceFlow
import app.location.store.KeyValueStore
import app.network.language.LanguageApi
import i.o_2
import i.p_2
import i.s_2
import language.LanguageProvider
import monitoring.SentryLogger
import r4.c_2
import java.util.Locale

class LanguageRepository(
    val storage: KeyValueStore,
    val context: Context,
    val api: LanguageApi,
    val sentry: SentryLogger
) : LanguageProvider {

    val languageLazy = lazy {
        BalanceFlow(resolveLanguage())
    }

    companion object {
        /**
         * Matching uses the trimmed, lowercased code, but the else branch returns the raw input,
         * so " EN " comes back unchanged; blank input maps to en and in maps to id.
         */
        fun normalizeLanguageCode(code: String) = code.trim().lowercase().let {
            when (it) {
                "" -> "en"
                "in" -> "id"
                else -> code
            }
        }

        val SUPPORTED_LANGUAGES = listOf(
            "en",
            "es",
            "fr",
            "ar",
            "hi",
            "id",
            "ja",
            "ko",
            "pt",
            "th",
            "vi",
            "zh",
            "uz"
        )
    }

    val currentLanguage = normalizeLanguageCode(Locale.getDefault().language)

    override val settings
        get() = languageLazy.value

    fun resolveLanguage(): String {
        val selected = storage.getString("language", null) ?: run {
            val locale = Locale.getDefault()
            // For Chinese, the script decides the code: Simplified or no script gives zh,
            // Traditional gives en, and any other script gives zh.
            val selected = if (locale.language != "zh") locale.language else {
                when (locale.script.lowercase()) {
                    "hans", "" -> "zh"
                    "hant" -> "en"
                    else -> "zh"
                }
            }
            selected
        }

        val normalized = normalizeLanguageCode(selected)

        if (normalized == "in") {
            val event = sentry.newEvent()
            event.setMessage("LanguageRepository.UnsupportedLanguage")
            event.setThrowable(RuntimeException("`in` is unsupported language"))
            event.send()
        }

        return normalized
    }

    fun setLocale(locale: Locale) {
        // Works on a copy, so the live configuration is only replaced through updateConfiguration.
        val config = Configuration(context.resources.configuration)

        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        // Apply the locale as the AppCompat application locale
        val localeList = c_2.a(locale)
        // On Android 13 and later the list goes to the object from s_2.b, and only when that
        // object is non-null; older versions store it in s_2.f under the s_2.k lock, then call
        // s_2.a, and skip both when it equals the stored list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = s_2.b()
            if (localeManager != null) {
                p_2.b(localeManager, o_2.a(localeList.a.a()))
            }
        } else if (localeList != s_2.f) {
            synchronized(s_2.k) {
                s_2.f = localeList
                s_2.a()
            }
        }

        // currentLanguage was read when the object was built, so it does not follow this change.
        Locale.setDefault(locale)
    }
}
