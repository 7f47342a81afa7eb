/*
 * Picks the app locale at startup and applies it to each activity before creation. The language
 * comes from a stored preference, else the device's, and is kept only if the config supports it;
 * the device country is always kept. A pre-create hook also attaches a WindowSecurePlugin to
 * AppCompat activities.
 */
package com.miralio.android.pa.utils.initializers.library

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.utils.WindowSecurePlugin
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.BaseActivity
import com.miralio.core.utils.setAppLocale
import com.miralio.core.utils.setLocale
import com.miralio.main.api.data.storage.SettingsStorage
import android.content.Context
import java.util.Locale

class PreferredLanguageInitializer(
    private val context: Context,
    private val appConfig: AppConfig,
    private val settingsStorage: SettingsStorage
) : LibraryInitializer {

    override fun initialize() {
        val locale = resolveLocale()
        // Only languages are compared, so a country mismatch alone does not call setAppLocale.
        if (locale.language != Locale.getDefault().language) {
            context.setAppLocale(locale)
        }
        BaseActivity.registerPreCreateCallback(object : BaseActivity.PreCreateCallback {
            override fun onActivityPreCreate(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? AppCompatActivity)?.let { WindowSecurePlugin(it, settingsStorage) }
                activity.setLocale(TraderApp.applicationComponent.appConfig().preferredLocale)
            }
        })
    }

    private fun resolveLocale(): Locale {
        val deviceLocale = Locale.getDefault()
        // Quotes around the stored value are trimmed; a missing key falls back to the device
        // language.
        val language = context.getSharedPreferences("storage", Context.MODE_PRIVATE)
            .getString("language", null)
            ?.trim('"')
            ?: deviceLocale.language

        val configLanguages = appConfig.supportedLanguages
        val preferredLocale: Locale = if (configLanguages.contains(language)) {
            Locale(language, deviceLocale.country)
        } else {
            // Example: stored "xx" with supported [en, de] on a US device gives Locale("en",
            // "US"); first() throws if the supported list is empty.
            Locale(configLanguages.first(), deviceLocale.country)
        }

        return preferredLocale
    }
}
