/*
 * Shows a web terminal page in a WebView whose binding is inflated through a reflectively found,
 * cached inflate method. onViewCreated runs three steps in order: inset padding for the toolbar
 * and container, the toolbar set up from the required "account" argument, and WebView
 * configuration. If any step throws, the exception is logged and a back press is triggered, so the
 * fragment closes instead of crashing. The toolbar icon and the system back button both go through
 * triggerBackPress.
 */
package com.miralio.features.terminal.impl.presentation.mt5web

import account4.AccountModel
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.view.ViewCompat
import bindings.inflaterCache
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.terminal.impl.databinding.FragmentWebTerminalBinding
import app.ui.insets.BottomInsetPadder
import app.ui.insets.TopInsetPadder
import kotlin.jvm.internal.Ref
import navigation.createBackCallback
import navigation.triggerBackPress
import app.ui.support.FragmentWebViewClient
import webtheme.WebViewThemeSwitcher

// Resolves the binding's static inflate method by name once and caches it per binding class
@Suppress("UNCHECKED_CAST")
private fun webTerminalBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentWebTerminalBinding {
    // Cached functions are stored loosely typed, so a hit is cast back to this binding's inflater
    // type.
    val cached = inflaterCache[FragmentWebTerminalBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentWebTerminalBinding
    }
    val method = FragmentWebTerminalBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The call is static, hence the null receiver; false keeps the root unattached.
    val inflate: (LayoutInflater, ViewGroup?) -> FragmentWebTerminalBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as FragmentWebTerminalBinding
    }
    inflaterCache[FragmentWebTerminalBinding::class.java] = inflate
    return inflate
}

/**
 * Fragment for displaying MetaTrader 5 Web Terminal
 *
 * Core features:
 * 1. Uses toolbar for navigation
 * 2. All account data comes as arguments while creating this fragment
 */
internal class MT5WebTerminalFragment :
    DaggerViewBindingFragment<FragmentWebTerminalBinding>(webTerminalBindingInflater()) {

    /**
     * One client is built per fragment instance, holding the fragment, and is reused each time the
     * view is recreated.
     */
    private val webViewClient = FragmentWebViewClient(this)

    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure in one step skips the steps after it. An unset webViewThemeSwitcher, a missing
        // account or reflection errors all end up in the catch.
        try {
            applyInsets()
            setupToolbar()
            setupWebView()
        } catch (e: Exception) {
            lifecycleLogger.d(e)
            // instead of crash fragment
            triggerBackPress()
        }
    }

    private fun applyInsets() {
        with(requireBinding()) {
            // Each padder gets its own new BooleanRef, so the toolbar's and the container's
            // listeners share no state.
            ViewCompat.setOnApplyWindowInsetsListener(toolbarView, TopInsetPadder(Ref.BooleanRef()))

            ViewCompat.setOnApplyWindowInsetsListener(containerView, BottomInsetPadder(Ref.BooleanRef()))
        }
    }

    private fun setupToolbar() {
        with(requireBinding()) {
            val args = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("account", AccountModel::class.java)
            } else {
                args.getSerializable("account") as? AccountModel
            }
            // A missing or wrongly typed "account" throws here; onViewCreated catches it and
            // navigates back.
            val account = serializable!!
            toolbarView.setTitle(account.number)
            toolbarView.setNavigationIconClickListener { triggerBackPress() }
            // System back is routed through triggerBackPress, as the navigation icon is.
            createBackCallback { triggerBackPress() }
        }
    }

    private fun setupWebView() {
        with(requireBinding().webView) {
            // The label is needed because inside with(webView) a plain webViewClient would refer
            // to the WebView's own property.
            webViewClient = this@MT5WebTerminalFragment.webViewClient
            webChromeClient = WebChromeClient()
            with(settings) {
                // JavaScript and DOM storage are turned on for the loaded page.
                javaScriptEnabled = true
                domStorageEnabled = true
                // Binding to viewLifecycleOwner ties the switcher to the view's lifecycle, which
                // can end before the fragment's own.
                webViewThemeSwitcher.bind(this@MT5WebTerminalFragment.viewLifecycleOwner, this)
            }
        }
    }
}
