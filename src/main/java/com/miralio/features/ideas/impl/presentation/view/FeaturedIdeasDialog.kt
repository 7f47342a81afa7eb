/*
 * Shows a dialog that hosts a bundled HTML page in a WebView, injects a JavaScript bridge once the
 * page finishes loading and hands the view model's featured ideas URL to the page's initFlow
 * function. When the page calls goTrade, the instrument is stored and a trade is started on the UI
 * thread with the terminal's selected account. If no account is selected, an accounts list bottom
 * sheet is shown instead. The account picked there comes back through the accounts list flow bus
 * and starts the trade with the stored instrument.
 */
package com.miralio.features.ideas.impl.presentation.view

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.core.R as B
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.ideas.impl.databinding.DialogFeaturedIdeasBinding
import com.miralio.features.ideas.impl.presentation.analytics.FeaturedIdeasOrigin
import com.miralio.features.ideas.impl.presentation.analytics.FeaturedIdeasViewed
import com.miralio.features.ideas.impl.presentation.viewmodel.FeaturedIdeasViewModel
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.terminal.connection.provider.TerminalConnection
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The unchecked cast of the cached inflater back to this binding's function type is what this
 * suppression covers.
 */
@Suppress("UNCHECKED_CAST")
class FeaturedIdeasDialog : DaggerViewBindingDialogFragment<DialogFeaturedIdeasBinding>(
    // Reuses the cached reflective inflater for this binding class, creating it on first use
    Binding.inflaters.getOrPut(DialogFeaturedIdeasBinding::class.java) {
        /**
         * Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) method; this
         * lookup only runs when the cache has no entry yet.
         */
        val inflateMethod = DialogFeaturedIdeasBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * The receiver is null because inflate is static, and attachToParent is always false, so
         * the dialog framework attaches the view itself.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> DialogFeaturedIdeasBinding = { layoutInflater, parent ->
            inflateMethod.invoke(null, layoutInflater, parent, false) as DialogFeaturedIdeasBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> DialogFeaturedIdeasBinding
) {
    @Inject
    lateinit var factory: ViewModelFactory
    // Created lazily through the injected factory, so it must not be read before injection; here
    // it is first read in loadFeaturedIdeas, after the page loads.
    private val viewModel by viewModels<FeaturedIdeasViewModel> { factory }
    @Inject
    lateinit var appAnalytics: AppAnalytics
    @Inject
    lateinit var terminal: TerminalConnection
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var accountsListBottomSheetFactory: AccountsListBottomSheetFactory
    @Inject
    lateinit var accountsListFlowBus: AccountsListFlowBus
    @Inject
    lateinit var stateMachine: KYCStateMachine

    // Holds the last instrument sent by the page; it stays empty until goTrade runs and is reused
    // when an account arrives from the bus.
    private var instrument: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, B.style.AppTheme)
    }

    override fun onDestroyView() {
        // Unregisters the bridge added in onViewCreated while the binding is still available,
        // before super tears the view down.
        binding.webView.removeJavascriptInterface("callback")
        // Runs on every view teardown, including after a trade was started or the dialog was
        // simply closed.
        stateMachine.requestUpdate()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog and its window exist by this point.
        dialog?.window?.setWindowAnimations(B.style.BottomPopupAnimation)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        appAnalytics.sendEvent(FeaturedIdeasViewed)
        // Listens under the key "FeaturedIdeasDialog", the same key passed as NavigationKey when
        // the sheet is opened. Each delivered account starts a trade with whatever instrument is
        // stored at that moment.
        launchAndCollectInResumed(
            accountsListFlowBus.event.accountModelFor("FeaturedIdeasDialog")
        ) { account ->
            startTrade(account, instrument)
        }

        // JavaScript is required both for the page's own scripts and for the javascript: URLs and
        // the bridge used below.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                loadFeaturedIdeas()
            }

            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?, failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                logger.debug("ERROR $errorCode: $description")
            }

            override fun onReceivedHttpError(
                view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                val responseCode = errorResponse?.statusCode
                val reason = errorResponse?.reasonPhrase
                logger.debug("ERROR $responseCode $reason")
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val code = error?.errorCode
                val errorMessage = error?.description
                logger.debug("ERROR $code $errorMessage")
            }
        }
        // Exposes CallbackBridge to the page as the global "callback", the name the script in
        // loadFeaturedIdeas calls into.
        binding.webView.addJavascriptInterface(CallbackBridge(), "callback")
        binding.webView.webChromeClient = object : WebChromeClient() {}
        binding.webView.loadUrl("file:///android_asset/featured_ideas/index.html")
    }

    private fun startTrade(account: AccountModel, instrument: String) {
        stateMachine.onTradeClicked(
            requireActivity(), TerminalEntryConfig(account, FeaturedIdeasOrigin, instrument)
        )
    }

    private fun setupToolbar() = with(binding.toolbarView) {
        setNavigationIconClickListener { dismiss() }
    }

    private fun loadFeaturedIdeas() {
        // Encoding keeps the URL from breaking the single-quoted JavaScript literal. For example,
        // "a b'c" becomes "a+b%27c".
        val urlEncoded = URLEncoder.encode(viewModel.featuredIdeasUrl, "UTF-8")
        // Routes the page's window.androidObj.goTrade to the bridge. It is issued before initFlow
        // so the handler is in place when the flow starts, and it assumes the page defines
        // window.androidObj.
        binding.webView.loadUrl("javascript:window.androidObj.goTrade = function(instrument) { callback.goTrade(instrument) }")
        binding.webView.loadUrl("javascript:initFlow('$urlEncoded')")
    }

    inner class CallbackBridge {

        @JavascriptInterface
        fun goTrade(instrument: String) {
            // Stored so the bottom-sheet path can still use the instrument after the user picks an
            // account.
            this@FeaturedIdeasDialog.instrument = instrument
            // JavascriptInterface methods are called on a WebView background thread, so fragment
            // and UI work is posted to the UI thread.
            requireActivity().runOnUiThread { openTradeForInstrument(this@FeaturedIdeasDialog, instrument) }
        }

        private fun openTradeForInstrument(
            dialog: FeaturedIdeasDialog,
            instrument: String
        ) {
            try {
                // With no selected account, the sheet is asked to return the chosen account, and
                // the flow collected in onViewCreated then starts the trade.
                val account = dialog.terminal.getSelectedAccount()
                if (account == null) {
                    val options = ExitOptions.Builder()
                        .shouldReturnAccount()
                        .allowToChooseSelectedAccount()
                        .doesNotSupportNavigationFromCommonsNavigationModule(
                            AccountsListFlowBus.NavigationKey("FeaturedIdeasDialog")
                        ).build()
                    dialog.accountsListBottomSheetFactory.create(
                        FeaturedIdeasOrigin, exitOptions = options
                    ).show(dialog.childFragmentManager, "AccountsListBottomSheet")
                } else {
                    dialog.startTrade(account, instrument)
                }
            } catch (e: Exception) {
                // Any failure is only logged, and the user sees no feedback.
                dialog.logger.error(e)
            }
        }
    }

    companion object {
        /**
         * Returns a new dialog with no arguments, since the dialog reads all its data from
         * injected objects and the page.
         */
        fun getInstance() = FeaturedIdeasDialog()
    }
}
