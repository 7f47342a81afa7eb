/*
 * Language settings screen that lists the app config's supported languages with the device default
 * marked. Picking one stores it, reports it to analytics and the marketing cloud, starts a push
 * data sync and then applies the locale to the context. The enter transition is held back until
 * the view has laid out. The toolbar and list are padded once for the system bars. The injected
 * fields must be set before onViewCreated runs, because that method and the selection callback use
 * them.
 */
package com.miralio.languageswitcher.impl.screen.view

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.commons.push.api.usecases.AsyncSyncPushDataUseCase
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.getLatestLanguage
import com.miralio.core.utils.Binding
import com.miralio.core.utils.setAppLocale
import com.miralio.features.settings.languageswitcher.impl.databinding.FragmentLanguageSettingBinding
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouter
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import java.util.Locale
import javax.inject.Inject

internal class LanguageSettingFragment : DaggerViewBindingFragment<FragmentLanguageSettingBinding>(
    Binding.inflater()
) {

    @Inject
    lateinit var languageRepository: LanguageRepository

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var router: LanguageSwitcherRouter

    @Inject
    lateinit var asyncSyncPushDataUseCase: AsyncSyncPushDataUseCase

    @Inject
    lateinit var salesforceMarketingCloud: SalesforceMarketingCloud

    @Inject
    lateinit var appConfig: AppConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with startPostponedEnterTransition below; if that start is never reached, the
        // screen's enter transition stays held.
        postponeEnterTransition()

        setUpInsets()

        val languageAdapter = LanguageAdapter()
        binding.listView.adapter = languageAdapter

        languageAdapter.onSelectAction = {
            changeLanguage(it)
        }

        binding.toolbarView.setNavigationIconClickListener { router.closeFeature() }

        // Each config string becomes a language-only Locale, and the device default is passed as
        // the current one. The adapter then marks the row whose language code equals the
        // default's.
        languageAdapter.setItems(
            appConfig.supportedLanguages.map { Locale(it) },
            Locale.getDefault()
        )

        // If layout has already finished with nothing pending, the transition starts now;
        // otherwise it waits for the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) startPostponedEnterTransition()
        else view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes it fire only once, so later layout changes do
                // not restart the transition.
                view.removeOnLayoutChangeListener(this)
                startPostponedEnterTransition()
            }
        })
    }

    /**
     * Inside with(appAnalytics), the bare setLanguage call resolves to appAnalytics.setLanguage.
     * The new language is stored and reported before the locale is applied to the context last.
     */
    private fun changeLanguage(locale: Locale) = with(appAnalytics) {
        languageRepository.language = locale.getLatestLanguage()
        setLanguage(locale.getLatestLanguage())
        salesforceMarketingCloud.setLanguage(locale.getLatestLanguage())
        asyncSyncPushDataUseCase.execute()
        requireContext().setAppLocale(locale)
    }

    // System bar insets are applied only once per view
    private fun setUpInsets() = with(binding) {
        // Each flag is captured by its listener. Repeated inset dispatches would otherwise keep
        // adding the inset on top of the padding already added.
        var shouldApplyTopPadding = true
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (shouldApplyTopPadding) {
                view.updatePaddingRelative(top = view.paddingTop + insets.top)
                shouldApplyTopPadding = false
            }
            // The insets are returned unconsumed so other views still receive them.
            windowInsets
        }

        var shouldApplyBottomPadding = true
        ViewCompat.setOnApplyWindowInsetsListener(listView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (shouldApplyBottomPadding) {
                view.updatePaddingRelative(bottom = view.paddingBottom + insets.bottom)
                shouldApplyBottomPadding = false
            }
            windowInsets
        }
    }
}
