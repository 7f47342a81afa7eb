/*
 * Opens a partner web page in a WebView below a toolbar and signs the user in by posting their
 * encrypted session token as form data. The URL comes from the startup config with the current
 * language filled in. If no token is available, the screen navigates back instead of loading
 * anything. System back and the toolbar's navigation icon both go through navigateBack, which
 * calls router.back.
 */
package com.miralio.partner.features.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import backpress.setupBackPressHandler
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import domains.StartupConfigUrlFactory
import insets.applyDeferredInsetsListener
import java.net.URLEncoder
import javax.inject.Inject
import app.locale.LanguageRepository
import com.miralio.navigation.api.Router
import ui.binding.PartnerWebBinding
import app.partner.PartnerWebChromeClient
import app.session4.SessionManager2
import app.startup.StartupConfig
import themesync.bindWebSettings
import viewbindings.BindingRegistry
import webtheme.WebViewThemeSwitcher

class PartnerWebPaFragment : DaggerViewBindingFragment<PartnerWebBinding>(
    // Reuses the cached inflater of the binding or builds one from its static inflate method.
    BindingRegistry.inflaters[PartnerWebBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> PartnerWebBinding }
        ?: run {
            val method = PartnerWebBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> PartnerWebBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as PartnerWebBinding
            }
            BindingRegistry.inflaters[PartnerWebBinding::class.java] = inflate
            inflate
        }
) {
    @Inject lateinit var router: Router
    @Inject lateinit var config: StartupConfig
    @Inject lateinit var loginManager: SessionManager2
    @Inject lateinit var languageRepository: LanguageRepository
    @Inject lateinit var webViewThemeSwitcher: WebViewThemeSwitcher
    @Inject lateinit var fileChooserCallbackFactory: StartupConfigUrlFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = requireBinding().root
        root.applyDeferredInsetsListener()
        setupBackPressHandler {
            navigateBack()
        }
        with(requireBinding().toolbarView) {
            setTitle(getString(R.string.app_name))
            setNavigationIconClickListener {
                navigateBack()
            }
        }

        // The object that createScreen makes for this fragment is handed to PartnerWebChromeClient
        // along with the fragment.
        val fileChooserCallback = fileChooserCallbackFactory.createScreen(fragment = this)

        requireBinding().webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            webChromeClient = PartnerWebChromeClient(this@PartnerWebPaFragment, fileChooserCallback)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Mixed-content compatibility mode lets the page load some HTTP resources from an
                // HTTPS origin.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            bindWebSettings(
                webViewThemeSwitcher,
                this@PartnerWebPaFragment,
                settings,
            )

            val encryptedToken = loginManager.getEncryptedToken()
            if (encryptedToken == null) {
                navigateBack()
            } else {
                // The token is URL-encoded because postUrl sends these bytes as a form body. For
                // example, a token a+b= becomes jwt_token=a%2Bb%3D.
                val postUrlData = "jwt_token=${URLEncoder.encode(encryptedToken, "UTF-8")}"
                val currentLang = languageRepository.resolveLanguage().lowercase()
                // Every {lng} placeholder in partnerPaUrl is replaced by the lowercased language,
                // so EN gives .../en/... in the URL. A URL without the placeholder is used
                // unchanged.
                val url = config.startupConfigRepository.startupConfig.links.partnerPaUrl
                    .replace("{lng}", currentLang)
                postUrl(url, postUrlData.toByteArray())
            }
        }
    }

    fun navigateBack() {
        router.back()
    }
}
