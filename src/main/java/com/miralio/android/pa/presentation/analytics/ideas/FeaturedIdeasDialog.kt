/*
 * Shows an untitled dialog whose WebView loads a bundled HTML page, passes it a URL-encoded ideas
 * URL from the view model once loading finishes, and receives trade requests back through a
 * JavaScript bridge. A trade request saves its instrument in pendingInstrument, then on the UI
 * thread either goes straight to the KYC state machine with the terminal's selected account or,
 * when none is selected, opens an account picker bottom sheet. The picked account comes back later
 * through the accounts list flow bus and is paired with the saved instrument. The bridge is
 * registered before the page loads and removed when the view is destroyed.
 */
package com.miralio.android.pa.presentation.analytics.ideas

import android.annotation.SuppressLint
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
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.analytics.FeaturedIdeas
import com.miralio.android.pa.analytics.FeaturedIdeasViewed
import com.miralio.android.pa.databinding.DialogFeaturedIdeasBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The suppression covers the cast of the cached inflate function back to this binding's function
 * type.
 */
@Suppress("UNCHECKED_CAST")
class FeaturedIdeasDialog : DaggerViewBindingDialogFragment<DialogFeaturedIdeasBinding>(
    // The reflective inflate function is cached per binding class in Binding.inflaters
    Binding.inflaters.getOrPut(DialogFeaturedIdeasBinding::class.java) {
        /**
         * Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method;
         * javaPrimitiveType matches the primitive boolean parameter rather than java.lang.Boolean.
         */
        val method = DialogFeaturedIdeasBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * The receiver is null because inflate is static, and attachToParent is always false, so
         * the returned root is not added to the parent here.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> DialogFeaturedIdeasBinding = { layoutInflater, parent ->
            method.invoke(null, layoutInflater, parent, false) as DialogFeaturedIdeasBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> DialogFeaturedIdeasBinding
) {

    companion object {
        /**
         * The getter builds a new dialog on every access, so callers never share an instance.
         */
        val instance: FeaturedIdeasDialog
            get() = FeaturedIdeasDialog()
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var terminal: Terminal

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var accountsListFlowBus: AccountsListFlowBus

    @Inject
    lateinit var accountsListBottomSheetFactory: AccountsListBottomSheetFactory

    private val viewModel by viewModels<FeaturedIdeasViewModel> { factory }

    // Keeps the instrument from the latest goTrade call so that an account chosen later in the
    // picker can be paired with it; empty until the page first asks for a trade.
    private var pendingInstrument: String = ""

    // The KYC state machine receives the account, the FeaturedIdeas source and the instrument
    // together and decides how the trade proceeds.
    private fun openTrade(account: AccountModel, instrument: String) {
        stateMachine.onEvent(
            requireActivity(),
            KYCStateMachine.Event.TradeClicked(TerminalEntryConfig(account, FeaturedIdeas, instrument))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onDestroyView() {
        // The name must match the one used in addJavascriptInterface below.
        binding.webView.removeJavascriptInterface("callback")
        stateMachine.requestUpdate()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.BottomPopupAnimation)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup toolbar
        setupToolbar()

        appAnalytics.sendEvent(FeaturedIdeasViewed)

        // The key "FeaturedIdeasDialog" matches the navigation key given to the picker in trade(),
        // and results are collected only while the dialog is resumed.
        launchAndCollectInResumed(accountsListFlowBus.event.accountModelFor("FeaturedIdeasDialog")) {
            openTrade(it, pendingInstrument)
        }

        // JavaScript is needed both by the page and by the javascript: URLs loaded in
        // initFeaturedIdeas.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs after every finished load, so a reload of the page repeats the initialisation.
            override fun onPageFinished(view: WebView?, url: String?) {
                initFeaturedIdeas()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                logger.debug("ERROR $errorCode: $description")
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                logger.debug("ERROR ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}")
            }

            @RequiresApi(23)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                logger.debug("ERROR ${error?.errorCode} ${error?.description}")
            }
        }
        // Added before loadUrl so the name callback already exists when the injected script refers
        // to it.
        binding.webView.addJavascriptInterface(JavascriptBridge(), "callback")
        binding.webView.webChromeClient = object : WebChromeClient() {}
        binding.webView.loadUrl("file:///android_asset/featured_ideas/index.html")
    }

    private fun setupToolbar() {
        binding.toolbarView.setNavigationIconClickListener {
            dismiss()
        }
    }

    private fun initFeaturedIdeas() {
        // Form encoding keeps the URL from breaking the single-quoted JavaScript literal: a space
        // becomes + and an apostrophe becomes %27, so the page gets the encoded form.
        val url = URLEncoder.encode(viewModel.getFeaturedIdeasUrl(), "UTF-8")
        // Points the page's window.androidObj.goTrade at the native bridge; this only works if the
        // page already defines window.androidObj.
        binding.webView.loadUrl("javascript:window.androidObj.goTrade = function(instrument) { callback.goTrade(instrument) }")
        binding.webView.loadUrl("javascript:initFlow('${url}')")
    }

    inner class JavascriptBridge {
        @JavascriptInterface
        fun goTrade(instrument: String) {
            pendingInstrument = instrument

            requireActivity().runOnUiThread {
                trade(instrument)
            }
        }

        private fun trade(instrument: String) {
            try {
                val selectedAccount = terminal.selectedAccount
                // Without a selected account the trade waits for the picker; its result reaches
                // openTrade through the bus subscription with pendingInstrument.
                if (selectedAccount == null) {
                    // The options ask the sheet to return the chosen account, let the current
                    // account be chosen, and route the result by the same key the bus subscription
                    // filters on.
                    val exitOptions = ExitOptions.Builder()
                        .shouldReturnAccount()
                        .allowToChooseSelectedAccount()
                        .doesNotSupportNavigationFromCommonsNavigationModule(AccountsListFlowBus.NavigationKey("FeaturedIdeasDialog"))
                        .build()

                    accountsListBottomSheetFactory.create(FeaturedIdeas, null, exitOptions)
                        .show(childFragmentManager, "AccountsListBottomSheet")
                } else {
                    openTrade(selectedAccount, instrument)
                }
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }
}
