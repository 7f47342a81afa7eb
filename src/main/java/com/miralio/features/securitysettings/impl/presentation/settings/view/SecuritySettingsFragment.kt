/*
 * Shows the security settings screen, whose content is a web page inflated into binding.mfpView.
 * The fragment gets its binding from an inflater that looks up the binding's static inflate method
 * by reflection and caches it in Binding.inflaters. onViewCreated colors and insets the root,
 * wires the toolbar's message icon to the view model and its navigation icon to back dispatch,
 * then inflates the page with the view model's init config and two event consumers.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.comons.mfp.api.consumers.AnalyticsEventConsumer
import com.miralio.comons.mfp.api.consumers.FilteringMfpEventConsumer
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import app.feature.flags.applyDeferredInsetsListener
import com.miralio.features.settings.securitysettings.impl.databinding.FragmentSecuritySettingsBinding as SecuritySettingsBinding
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.SecuritySettingsViewModel
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import app.theme5.ThemeUtils
import com.miralio.core.utils.Binding
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class SecuritySettingsFragment :
    DaggerViewBindingFragment<SecuritySettingsBinding>(securitySettingsInflater()) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsEventConsumer: AnalyticsEventConsumer

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var mfpWebViewInflater: MfpWebViewInflater

    /**
     * The lookup runs lazily with viewModelFactory, which must be assigned before viewModel is
     * first read.
     */
    private val viewModel by viewModels<SecuritySettingsViewModel> {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            root.setBackgroundColor(ThemeUtils.resolveViewThemeColor(view, R.attr.color_background_paper, -65281))
            root.applyDeferredInsetsListener()
        }
        binding.toolbar.addActionIcon(R.drawable.uikit_icon_message)
            .setOnClickListener {
                viewModel.onChatWithSupportClicked()
            }

        binding.toolbar.setNavigationIconClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the tap as
            // they would a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The page's analytics events reach the view model (a security type change reloads the
        // profile); its ENABLE_VERIFIED_DEVICE event opens the verified-device activation.
        analyticsEventConsumer.onEventReceived = viewModel::onEventReceived
        // The consumer's handler is assigned before this call, so it is already in place when the
        // consumer is handed over here; both consumers are passed together in one list.
        val webView = mfpWebViewInflater.inflateInAndGetWebView(
            MfpWebViewInflater.Options(
                container = binding.mfpView,
                initConfig = viewModel.getInitConfig(),
                mfpEventConsumer = listOf(
                    analyticsEventConsumer,
                    FilteringMfpEventConsumer("ENABLE_VERIFIED_DEVICE") { viewModel.onEnableVerifiedDevice() },
                ),
            )
        )
        // Launched in the view lifecycle's scope, so the work is cancelled when this view is
        // destroyed; it configures the web view returned by this inflation.
        viewLifecycleOwner.lifecycleScope.launch {
            webViewThemeSwitcher.enabledThemeSwitching(webView.settings)
        }
    }
}

// Looks up the binding's inflate method once and caches the inflater per binding class.
@Suppress("UNCHECKED_CAST")
private fun securitySettingsInflater(): (LayoutInflater, ViewGroup?) -> SecuritySettingsBinding {
    val inflaters = Binding.inflaters
    val cached = inflaters[SecuritySettingsBinding::class.java]
    // A hit returns the stored lambda; the unchecked cast holds because entries are keyed by the
    // binding class they build.
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> SecuritySettingsBinding
    }
    // getMethod throws NoSuchMethodException if no public inflate(LayoutInflater, ViewGroup,
    // boolean) exists, and nothing is cached then.
    val method = SecuritySettingsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    // Passing false keeps inflate from adding the view to parent, which may be null and serves
    // only for layout parameters; the static method is invoked with a null receiver.
    val inflater: (LayoutInflater, ViewGroup?) -> SecuritySettingsBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as SecuritySettingsBinding
    }
    inflaters[SecuritySettingsBinding::class.java] = inflater
    return inflater
}
