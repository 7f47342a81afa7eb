/*
 * Shows a promotional web page in a WebView above a deposit button. Tapping the button opens an
 * account-picker bottom sheet. The chosen account comes back through the shared
 * AccountsListFlowBus, filtered by this screen's navigation source key, and is passed to the KYC
 * state machine before the screen closes. All setup runs in onInjected, so the injected fields are
 * ready before any view uses them. Back presses go through the WebView's history before leaving
 * the screen.
 */
package com.miralio.features.promodeposit.impl.presentation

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
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.promodeposit.impl.databinding.ActivityPromoWebDepositBinding
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class PromoDepositWebViewActivity : DaggerProfileActivity() {

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var accountsListBottomSheetFactory: AccountsListBottomSheetFactory

    @Inject
    lateinit var kycStateMachine: KYCStateMachine

    @Inject
    lateinit var accountsListFlowBus: AccountsListFlowBus

    @Inject
    lateinit var terminalConnection: TerminalConnection

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * The URL is read from the intent on first access, which is loadUrl in setUpWebView. The !!
     * makes a missing EXTRA_URL throw at that point.
     */
    private val urlProvider = lazy {
        intent.getStringExtra(EXTRA_URL)!!
    }
    private val url: String get() = urlProvider.value

    /**
     * If the origin extra is absent or is not an Origin, an anonymous Origin named "undefined" is
     * used, so the sheet and the KYC call always get a value.
     */
    private val originProvider = lazy { intent.getSerializableExtra(EXTRA_ORIGIN) as? Origin ?: object : Origin("undefined") {} }
    private val origin: Origin get() = originProvider.value

    /**
     * The first access is setContentView in onInjected, and that is where the layout gets
     * inflated.
     */
    private val bindingProvider = lazy { ActivityPromoWebDepositBinding.inflate(layoutInflater) }
    private val binding: ActivityPromoWebDepositBinding get() = bindingProvider.value

    /**
     * This is set to true just before the KYC hand-off when an account arrives from the bus.
     */
    private var depositRequested = false

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        // The content view is set before the insets listeners and the WebView are configured, so
        // they act on views that are attached to the window.
        setContentView(binding.root)
        setUpInsets()
        setUpToolbar()
        setUpWebView()
        observeAccountSelection()
        binding.depositButton.setOnClickListener { onDepositClick(it) }
    }

    private fun setUpToolbar() {
        binding.toolbarView.setNavigationIconClickListener {
            onBackPressed()
        }
    }

    private fun setUpWebView() {
        binding.webView.apply {
            webViewClient = WebViewClient()
            webChromeClient =
                object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        with(binding.progressView) {
                            progress = newProgress
                            // The bar is visible only strictly between 0 and 100. For example, 42
                            // shows it, while 0 and 100 hide it.
                            visibility = if (newProgress in 1..99) View.VISIBLE else View.GONE
                        }
                    }
                }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Theme switching is a suspend call in the lifecycle scope, so it can finish after
            // loadUrl below has started, and it is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(settings)
            }
            loadUrl(this@PromoDepositWebViewActivity.url)
        }
    }

    private fun openAccountsSheet() {
        // The sheet returns the picked account on the bus, tagged with ACCOUNTS_NAVIGATION_SOURCE
        // so observeAccountSelection can find it. The account that is already selected can also be
        // chosen.
        val options = ExitOptions.Builder()
            .shouldReturnAccount()
            .doesNotSupportNavigationFromCommonsNavigationModule(
                AccountsListFlowBus.NavigationKey(ACCOUNTS_NAVIGATION_SOURCE)
            )
            .allowToChooseSelectedAccount()
            .build()

        accountsListBottomSheetFactory.create(origin, exitOptions = options).show(supportFragmentManager, null)
    }

    private fun setUpInsets() {
        // Each listener applies the system bar insets only once
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                // For example, a top padding of 0 and a status bar inset of 24 give 24.
                val top = view.paddingTop + insets.top
                view.setPaddingRelative(view.paddingStart, top, view.paddingEnd, view.paddingBottom)
                toolbarInsetsApplied = true
            }
            // The insets are returned unconsumed, so the deposit button's listener and other views
            // still receive them.
            windowInsets
        }

        // This flag works like the toolbar's, so repeated inset dispatches don't keep growing the
        // bottom margin.
        var depositButtonInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.depositButton) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!depositButtonInsetsApplied) {
                // Only the bottom margin grows, and the other three margins are written back
                // unchanged. For example, a margin of 16 plus a navigation bar inset of 48 gives
                // 64.
                val bottom = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + insets.bottom
                val top = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val start = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                val end = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = start
                params.topMargin = top
                params.marginEnd = end
                params.bottomMargin = bottom
                // Assigning the params back makes the view pick up the new margin on the next
                // layout.
                view.layoutParams = params
                depositButtonInsetsApplied = true
            }
            windowInsets
        }
    }

    private fun observeAccountSelection() {
        // Events are collected only while the activity is resumed, and only those for this
        // screen's navigation key. Each one starts the KYC deposit flow and then finishes this
        // screen.
        launchAndCollectInResumed(accountsListFlowBus.event.accountModelFor(ACCOUNTS_NAVIGATION_SOURCE)) {
                depositRequested = true
                kycStateMachine.onDepositClicked(this@PromoDepositWebViewActivity, it, origin)
                finish()
            }
    }

    private fun onDepositClick(view: View) {
        openAccountsSheet()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_ORIGIN = "origin"
        private const val ACCOUNTS_NAVIGATION_SOURCE = "PromoDepositWebViewActivity"

        /**
         * Both extras are put on the intent here, and urlProvider and originProvider read them
         * back.
         */
        fun start(activity: Activity, url: String, origin: Origin) {
            val intent = Intent(
                activity,
                PromoDepositWebViewActivity::class.java
            ).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_ORIGIN, origin)
            }
            activity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // A back press, including the toolbar's navigation icon, first steps back through the
        // WebView's page history. The activity itself handles it only when there is no earlier
        // page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
