/*
 * Shows a page in a WebView under a toolbar titled with the app name, loading the URL passed as
 * WEB_VIEW_URL. onCreate pads the toolbar by the top system-bar and cutout inset and pads the web
 * view by the bottom one. It then configures the web view's settings, client and theme binding,
 * and loads the page last. The navigation icon finishes the hosting activity.
 */
package com.miralio.features.exd.impl.presentation.program.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import bindingcache.bindingInflaters
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import feature.exd.binding.ExdProgramWebviewBinding
import webviewclient.WebViewClientImpl
import webviewhelper.WebViewHelper
import webviewsettings.bindWebSettings
import webviewtheme.WebViewThemeSwitcher

public class ExdProgramWebViewFragment() :
    DaggerViewBindingFragment<ExdProgramWebviewBinding>(
        // Reuses a cached inflate function or builds one from the binding's static inflate method.
        bindingInflaters[ExdProgramWebviewBinding::class.java]?.let {
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> ExdProgramWebviewBinding
        } ?: run {
            val method = ExdProgramWebviewBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> ExdProgramWebviewBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as ExdProgramWebviewBinding
            }
            bindingInflaters[ExdProgramWebviewBinding::class.java] = inflate
            inflate
        }
    ) {
    public lateinit var webViewHelper: WebViewHelper

    public lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    private val url: String by lazy {
        // Throws NullPointerException when the arguments lack WEB_VIEW_URL.
        requireArguments().getString("WEB_VIEW_URL")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbarView: TopBarView = binding.toolbarView
        // Insets can be dispatched many times, and this flag lets the padding grow only once: a
        // paddingTop of 8 plus a 24 inset gives 32, and it stays 32 on later passes.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView) { view, insets ->
            if (!toolbarInsetsApplied) {
                // Combining system bars and display cutout takes the larger inset per side, so a
                // notch taller than the status bar still clears the toolbar.
                val top = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                ).top
                view.updatePadding(top = view.paddingTop + top)
                toolbarInsetsApplied = true
            }
            insets
        }
        val webView = binding.webView
        var webViewInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(webView) { view, insets ->
            if (!webViewInsetsApplied) {
                // Only the bottom inset is taken here, keeping page content clear of the bottom
                // bars while the toolbar handles the top.
                val bottom = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                ).bottom
                view.updatePadding(bottom = view.paddingBottom + bottom)
                webViewInsetsApplied = true
            }
            insets
        }
        binding.toolbarView.setTitle(getString(R.string.app_name))
        binding.toolbarView.setNavigationIconClickListener { requireActivity().finish() }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClientImpl(this@ExdProgramWebViewFragment)
            isVerticalScrollBarEnabled = false
            overScrollMode = WebView.OVER_SCROLL_NEVER
            // Theme binding is applied to the settings before loadUrl, so the first load already
            // uses them.
            webViewThemeSwitcher.bindWebSettings(this@ExdProgramWebViewFragment, settings)
            loadUrl(url)
        }
    }
}
