/*
 * Hosts the KYC widget as a WebView that loads a bundled HTML page and then drives it through
 * JavaScript calls. onCreateView builds and styles the WebView, exposes a bridge object to the
 * page as "Android", and loads the asset page. The callback given to WebViewClient runs init
 * through loadPage. Later loads run reload instead; they come from KycFragmentFactory.OnReload and
 * from each start after the first. Every load asks the factory for fresh InitData.
 */
package com.miralio.features.kyc.impl.presentation.widget.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.LifecycleObserver
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.GradientDrawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.utils.doOnStart
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.features.kyc.api.presentation.wizard.factories.KycFragmentFactory
import com.miralio.features.kyc.impl.presentation.commons.models.InitData
import com.miralio.features.kyc.impl.presentation.widget.factories.LordeRixInitDataFactory
import com.miralio.features.kyc.impl.presentation.widget.routers.LordeRixRouter
import com.miralio.features.kyc.impl.presentation.widget.views.webview.JavaScriptBridge
import com.miralio.features.kyc.impl.presentation.widget.views.webview.WebViewClient
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class LordeRixFragment : DaggerBaseFragment(), KycFragmentFactory.OnReload {

    @Inject lateinit var router: LordeRixRouter
    @Inject lateinit var analytics: AppAnalytics
    @Inject lateinit var gson: Gson
    @Inject lateinit var initDataFactory: LordeRixInitDataFactory
    @Inject lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    private fun createInitData() = initDataFactory.create()

    /**
     * Null before onCreateView returns or after the view is gone, and in that case loadPage does
     * nothing.
     */
    private fun getWebView() = view as? WebView

    /**
     * originUrl and parentOriginUrl go inside single-quoted string literals, while configJson is
     * inserted as raw script text and must already be a valid JavaScript expression.
     */
    private fun buildInitScript(initData: InitData): String = """
                javascript: init(
                    '${initData.originUrl}',
                    '${initData.parentOriginUrl}', 
                    ${initData.configJson}
                )
            """.trimIndent()

    /**
     * Unlike init, reload receives no parentOriginUrl.
     */
    private fun buildReloadScript(initData: InitData): String = """
                javascript: reload(
                    '${initData.originUrl}',
                    ${initData.configJson}
                )
            """.trimIndent()

    /**
     * A javascript: URL runs the script in the current page without navigating away. initially
     * chooses init over reload.
     */
    private fun loadPage(initially: Boolean = false) {
        getWebView()?.loadUrl(
            if (initially) {
                buildInitScript(createInitData())
            } else {
                buildReloadScript(createInitData())
            }
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The WebView itself is the fragment's root view, which is why getWebView can cast view
        // back to it.
        return WebView(inflater.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = dpToPx(16)
                topMargin = dpToPx(12)
                rightMargin = dpToPx(16)
                bottomMargin = dpToPx(12)
            }
            // An 8dp rounded background, together with clipToOutline, clips the web content to
            // rounded corners.
            background = GradientDrawable(
                getColorByAttr(R.attr.color_background_paper),
                dpToPxf(8),
            )
            clipToOutline = true
            isVerticalScrollBarEnabled = false

            // The settings object is handed to the theme switcher in a coroutine on
            // viewLifecycleScope, so the rest of the setup does not wait for it.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }.let { viewLifecycleScope.launch { webViewThemeSwitcher.enabledThemeSwitching(it) } }

            // Page scripts reach analytics, the router and gson through this object as the global
            // Android.
            JavaScriptBridge(analytics, router, gson, this)
                .let { addJavascriptInterface(it, "Android") }

            // The init script runs from this callback, not during setup, so init is not sent
            // before the page exists.
            webViewClient = WebViewClient { loadPage(initially = true) }

            val html = requireActivity().assets
                .open("kyc-widget.html")
                .bufferedReader()
                .use { it.readText() }

            // The base URL comes from a separate InitData instance, not the one init later sends.
            loadDataWithBaseURL(createInitData().parentOriginUrl, html, "text/html", "UTF-8", null)

            // The first start comes with the initial load and is skipped, so only later starts
            // trigger reload.
            viewLifecycleOwner.lifecycle.doOnStart(LifecycleReloadObserver())
        }
    }

    override fun reload() {
        loadPage()
    }

    /**
     * Reloads the widget on every start except the first one.
     */
    inner class LifecycleReloadObserver : (LifecycleObserver) -> Unit {
        /**
         * This flag is kept per observer, and each new view registers a new observer, so every
         * view skips its own first start.
         */
        private var firstCall = true

        override fun invoke(observer: LifecycleObserver) {
            if (firstCall) {
                firstCall = false
            } else {
                loadPage()
            }
        }
    }
}
