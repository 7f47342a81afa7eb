/*
 * Shows a promotional deposit page in a WebView beneath a toolbar, with a deposit button that
 * leads to an account picker. start() packs the page URL and an analytics origin into the
 * launching intent. onInjected inflates the layout, applies system-bar insets, wires the toolbar
 * and web view, and subscribes to account selections. A click on the deposit button opens the
 * account-list bottom sheet. When that sheet reports an account for this screen's key, the KYC
 * state machine receives a DepositClicked event and the activity closes.
 */
package com.miralio.android.pa.presentation.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.analytics.Undefined
import com.miralio.android.pa.databinding.ActivityPromoWebDepositBinding
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

class PromoDepositWebViewActivity : DaggerProfileActivity() {

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var accountsListBottomSheetFactory: AccountsListBottomSheetFactory

    @Inject
    lateinit var accountsListFlowBus: AccountsListFlowBus

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var terminalConnection: TerminalConnection

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * Falls back to Undefined when the extra is missing or is not an Origin.
     */
    private val origin by lazy {
        (intent.getSerializableExtra(EXTRA_ORIGIN) as? Origin) ?: Undefined
    }

    private val url by lazy {
        // The URL is required. Because it is lazy, a missing extra throws only on first access,
        // which is the loadUrl call during web view setup.
        intent.getStringExtra(EXTRA_URL) ?: throw IllegalStateException()
    }

    private val binding by lazy { ActivityPromoWebDepositBinding.inflate(layoutInflater) }

    private var depositStarted = false

    /**
     * Back walks the web page history first and closes the activity only when there is no earlier
     * page. The toolbar's navigation icon goes through this same path.
     */
    override fun onBackPressed() {
        when (binding.webView.canGoBack()) {
            true -> binding.webView.goBack()
            false -> super.onBackPressed()
        }
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        // The binding is inflated lazily on this first access, so every setup step below it
        // depends on this call running first.
        setContentView(binding.root)

        setUpInsets()
        setUpToolbar()
        setUpWebView()

        observeAccountSelection()

        binding.depositButton.setOnClickListener(::onDepositClicked)
    }

    private fun setUpToolbar() {
        binding.toolbarView.setNavigationIconClickListener {
            onBackPressed()
        }
    }

    private fun setUpWebView() {
        binding.webView.apply {
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    binding.progressView.apply {
                        progress = newProgress
                        // The bar is hidden at both 0 and 100, so it appears only mid-load; for
                        // example, a progress of 45 shows it and a progress of 100 hides it.
                        isVisible = newProgress in 1..99
                    }
                }
            }
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Compatibility mode lets an HTTPS page load some plain-HTTP subresources instead
                // of blocking all of them.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Runs in lifecycleScope, so the theme-switching call is cancelled if the activity is
            // destroyed.
            lifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(settings)
            }
            loadUrl(this@PromoDepositWebViewActivity.url)
        }
    }

    private fun openAccountsList() {
        // The returned account travels through the flow bus under the
        // "PromoDepositWebViewActivity" key. That key must match the one filtered in
        // observeAccountSelection, or the selection is never seen.
        val options = ExitOptions.Builder()
            .shouldReturnAccount()
            .doesNotSupportNavigationFromCommonsNavigationModule(AccountsListFlowBus.NavigationKey("PromoDepositWebViewActivity"))
            .allowToChooseSelectedAccount()
            .build()
        accountsListBottomSheetFactory.create(origin = origin, options = options)
            .show(supportFragmentManager, null)
    }

    private fun setUpInsets() {
        // System bar insets are applied only once per view
        var toolbarInsetsApplied = false
        // The listener can fire repeatedly, for example on re-layout. Without the flag the padding
        // would keep growing: a padding of 8 with an inset of 24 becomes 32 once and stays there.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                view.updatePaddingRelative(top = view.paddingTop + insets.top)
                toolbarInsetsApplied = true
            }
            // The insets are returned unconsumed so that dispatch can continue to other views.
            windowInsets
        }
        var depositButtonInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.depositButton) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!depositButtonInsetsApplied) {
                // Only the bottom margin absorbs the system-bar inset, for example 16 + 48 = 64.
                // The other three margins are re-applied unchanged.
                val bottomMargin = view.marginBottom + insets.bottom
                val topMargin = view.marginTop
                val startMargin = view.marginStart
                val endMargin = view.marginEnd
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMarginsRelative(start = startMargin, top = topMargin, end = endMargin, bottom = bottomMargin)
                }
                depositButtonInsetsApplied = true
            }
            windowInsets
        }
    }

    private fun observeAccountSelection() {
        // Collects only while the activity is resumed, and only events addressed to this screen's
        // key.
        launchAndCollectInResumed(accountsListFlowBus.event.accountModelFor("PromoDepositWebViewActivity")) { account ->
            depositStarted = true
            stateMachine.onEvent(this@PromoDepositWebViewActivity, KYCStateMachine.Event.DepositClicked(account, origin))
            // The activity closes after handing the chosen account to the state machine, which
            // takes over the deposit flow.
            finish()
        }
    }

    private fun onDepositClicked(view: View) {
        openAccountsList()
    }

    companion object {
        /**
         * These keys are shared by start() and the lazy readers of url and origin.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_ORIGIN = "origin"

        /**
         * Entry point that supplies both extras the activity reads.
         */
        fun start(activity: Activity, url: String, origin: Origin) {
            val intent = Intent(activity, PromoDepositWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_ORIGIN, origin)
            activity.startActivity(intent)
        }
    }
}
