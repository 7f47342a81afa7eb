package app.language2

import java.util.Locale

/**
 * Data of the language screen
 *
 * @param currentLocale current [Locale]
 * @param supportedLocales supported [Locale]s
 */
data class LanguageScreenDataModel(
    val currentLocale: Locale,
    val supportedLocales: List<Locale>
)
