/*
 * Shows the reset password web page in a dialog and closes the dialog when the page reports
 * success. Injection in onAttach makes config and the theme switcher ready before onViewCreated
 * sets up the WebView. After a page finishes loading, a script is run that listens for window
 * messages and calls close on the bridge registered as callback. The injected flag is shared by
 * the WebView client and the injection method, and it is cleared whenever a new page starts.
 */
package com.miralio.android.pa.presentation.auth.signin.reset

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.databinding.DialogResetPasswordBinding
import com.miralio.commons.core.R
import com.miralio.core.presentation.ViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.launch

// Inflaters are cached per binding class; a reflective one is created on first use.
class ResetPasswordDialog : ViewBindingDialogFragment<DialogResetPasswordBinding>(
    Binding.inflaters.getOrPut(DialogResetPasswordBinding::class.java) {
        /**
         * Wraps the static inflate(LayoutInflater, ViewGroup, boolean) in a lambda that passes a
         * null receiver and always passes false for attaching to the parent.
         */
        val method = DialogResetPasswordBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        { layoutInflater: LayoutInflater, parent: ViewGroup? ->
            method.invoke(null, layoutInflater, parent, false) as DialogResetPasswordBinding
        }
    } as (LayoutInflater, ViewGroup?) -> DialogResetPasswordBinding
) {

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title and applies the app theme to the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onStart() {
        super.onStart()
        // Window animations are set here because the dialog window exists only once the dialog has
        // been created.
        dialog?.window?.setWindowAnimations(R.style.BottomPopupAnimation)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Launched in viewLifecycleScope; the setup below does not wait for it.
        viewLifecycleScope.launch {
            webViewThemeSwitcher.enabledThemeSwitching(binding.webView.settings)
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                injected = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                injectResetSuccessListener()
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any SSL error cancels the load instead of proceeding.
                handler?.cancel()
            }
        }
        // The bridge is exposed to page scripts as the global callback, which the injected script
        // calls.
        binding.webView.addJavascriptInterface(CallbackBridge(), "callback")
        binding.webView.webChromeClient = object : WebChromeClient() {

        }
        // The URL is loaded only after the clients and the bridge are attached, so they handle the
        // first page load.
        binding.webView.loadUrl(config.resetPasswordUrl)
    }

    // Makes the page call the "callback" bridge once the reset succeeds.
    fun injectResetSuccessListener() {
        try {
            // onPageFinished can fire for every load or redirect. The flag keeps the script to the
            // first call for each page load.
            if (injected) return
            injected = true
            // Messages of any other type are ignored. The result callback is null because no
            // result is used.
            binding.webView.evaluateJavascript(
                "window.onmessage = function(event) {\n      if(event.data.type == 'RESET_PASSWORD_SUCCESS') {\n        callback.close()\n      }    }",
                null
            )
        } catch (e: Exception) {
            e.message
        }
    }

    fun setupToolbar() {
        binding.toolbarView.setNavigationIconClickListener {
            dismiss()
        }
    }

    inner class CallbackBridge {
        @JavascriptInterface
        fun close() {
            // JavascriptInterface methods run on a WebView background thread, so the dismissal is
            // posted to the UI thread. dismissAllowingStateLoss avoids an exception if the state
            // has already been saved.
            requireActivity().runOnUiThread {
                dismissAllowingStateLoss()
            }
        }
    }
}
