/*
 * Hosts a partner web page in a WebView and signs the user in by POSTing the current access token
 * to a language-specific login URL. After injection, onInjected sets up the layout, insets,
 * toolbar and WebView in that order. A file request from the page is stored in filePathCallback,
 * served through a system image chooser and completed in onActivityResult. Back presses step
 * through the WebView history before the screen is left.
 */
package com.miralio.partner.features.impl.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.features.partner.impl.databinding.ActivityPartnerWebBinding
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher

import java.net.URLEncoder
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

class PartnerWebPaActivity : DaggerProfileActivity() {

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    /**
     * Inflated on first access, which is the setContentView call in onInjected.
     */
    private val binding by lazy { ActivityPartnerWebBinding.inflate(layoutInflater) }

    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until onActivityResult
     * answers it and clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(binding.root)
        setupInsets()
        setupToolbar()
        setupWebView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the image picker are handled, and only while the page is waiting for a
        // file.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && filePathCallback != null) {
            if (resultCode == RESULT_OK) {
                val results = mutableListOf<Uri>()
                if (data != null) {
                    // A multi-select result lists its items in clipData; picking three images adds
                    // three URIs here.
                    data.clipData?.let { clipData ->
                        for (i in 0 until clipData.itemCount) {
                            val uri = clipData.getItemAt(i).uri
                            results.add(uri)
                        }
                    }
                    // A single pick arrives as the data string, which is parsed into a URI and
                    // added.
                    data.dataString?.let { results.add(Uri.parse(it)) }
                }
                filePathCallback?.onReceiveValue(results.toTypedArray())
                filePathCallback = null
            } else {
                // Passing null tells the WebView the pick was cancelled, so the page's file input
                // can be used again.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    override fun onBackPressed() {
        binding.webView.let { webView ->
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun setupInsets() {
        binding.root.setRootViewDeferringInsetsCallback()
    }

    private fun setupToolbar() {
        binding.toolbarView.title = title
        binding.toolbarView.setNavigationIconClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    binding.progressView.apply {
                        progress = newProgress
                        // The bar is visible only while loading is underway. It hides at 0 and at
                        // 100, so a finished page removes it.
                        isVisible = newProgress in 1..99
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    callback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true means this activity takes the request and must answer the
                    // callback later in onActivityResult.
                    filePathCallback = callback
                    openFileChooser()
                    return true
                }
            }

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Theme switching is launched in lifecycleScope, so the work is tied to the activity's
            // lifetime.
            lifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(settings = settings)
            }

            val token = loginManager.accessToken
            // Without an access token the screen closes instead of loading the login page.
            if (token == null) finish()
            else {
                // The token is URL-encoded so that characters such as plus or equals survive in
                // the form-encoded body; for example, "a+b" becomes "a%2Bb".
                val authParams = "jwt_token=" + URLEncoder.encode(token, "UTF-8")
                // The lowercased language code, for example "en", selects the login URL from the
                // config.
                val lang = Locale.getDefault().language.lowercase()
                val login = config.getPartnerLoginUrl(lang)
                // postUrl sends authParams as the POST body, so the token is not part of the URL.
                postUrl(login, authParams.toByteArray())
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun openFileChooser() {
        startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }, null), PICK_IMAGE_REQUEST_CODE)
    }

    companion object {
        fun start(activity: Activity, country: String) {
            activity.startActivity(Intent(activity, PartnerWebPaActivity::class.java).apply {
                // The country is passed to the activity as an intent extra named "country".
                putExtra("country", country)
            })
        }

        /**
         * Matches the request code checked in onActivityResult to tell image-picker results apart.
         */
        private const val PICK_IMAGE_REQUEST_CODE = 101
    }
}
