/*
 * Shows the languages from config.supportedLanguages and marks the one matching the device's
 * current default locale. When a row is tapped, the fragment passes that language to the language
 * repository, analytics and the marketing cloud. It then refreshes notifications and applies the
 * locale to the context. The adapter's callback is wired before its items are set.
 */
package com.miralio.android.pa.presentation.settings.language

import android.os.Bundle
import android.view.View
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.databinding.FragmentLanguageSettingBinding
import com.miralio.android.pa.service.NotificationManagerService
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.getLatestLanguage
import com.miralio.core.utils.setAppLocale
import java.util.Locale
import javax.inject.Inject

class LanguageSettingFragment : DaggerViewBindingFragment<FragmentLanguageSettingBinding>(
    FragmentLanguageSettingBinding::inflate
) {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var languageRepository: LanguageRepository

    @Inject
    lateinit var marketingCloud: SalesforceMarketingCloud

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = LanguageAdapter()
        binding.listView.adapter = adapter
        adapter.onSelectAction = { applyLanguage(it) }

        // Each supported entry is treated as a language code with no country, which is why the
        // adapter compares by language.
        adapter.setItems(config.supportedLanguages.map { Locale(it) }, Locale.getDefault())
    }

    private fun applyLanguage(locale: Locale) {
        // The tapped locale, not Locale.getDefault(), is used throughout, since the app locale
        // only changes on the last line.
        languageRepository.setLanguage(locale.getLatestLanguage())
        appAnalytics.setLanguage(locale.getLatestLanguage())
        marketingCloud.setLanguage(locale.getLatestLanguage())
        NotificationManagerService.refresh()
        requireContext().setAppLocale(locale)
    }
}
