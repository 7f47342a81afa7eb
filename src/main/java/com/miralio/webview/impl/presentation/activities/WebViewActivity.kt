/*
 * Shows a web page in a full-screen web view. It reads the address and an optional title from the
 * intent extras that the companion's createIntent overloads write. onCreate applies insets, then
 * the toolbar, then the web view, and the page loads only after the clients and settings are in
 * place. Page file inputs go to a separate image picker: the chrome client stores the web view's
 * callback in filePathCallback and starts the picker, and onActivityResult passes the picked URIs
 * back and clears the callback. Back presses move through the page history before the screen
 * closes.
 */
package com.miralio.webview.impl.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.features.webview.impl.databinding.FeatureWebviewActivityWebBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch

class WebViewActivity : DaggerBaseActivity() {

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TITLE_RES = "title_res"
        /**
         * onActivityResult matches this code to send the picker result to handleFileChooserResult.
         */
        const val FILE_CHOOSER_RESULT_CODE = 101
        /**
         * The progress bar shows only inside this range, so it is hidden at 0 and again at 100
         * when loading ends.
         */
        private val progressVisibleRange = 1..99

        fun start(context: Context, url: String, title: String) {
            val intent = createIntent(context, url, title)
            context.startActivity(intent)
        }

        fun start(activity: Activity, url: String, title: String) {
            val intent = createIntent(activity, url, title)
            activity.startActivity(intent)
        }

        /**
         * Writes the title as text under EXTRA_TITLE, which the title property reads before
         * EXTRA_TITLE_RES.
         */
        fun createIntent(context: Context, url: String, title: String): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
            }
        }

        /**
         * Writes a string resource id that is resolved with getString on first read; an id of 0
         * counts as no title.
         */
        fun createIntent(context: Context, url: String, @StringRes title: Int): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE_RES, title)
            }
        }
    }

    /**
     * First read happens in setUpWebView; if the url extra is missing, this throws
     * IllegalStateException with the message shown.
     */
    private val url by lazy(NONE) { checkNotNull(intent.getStringExtra(EXTRA_URL)) { "Provide url" } }
    /**
     * Prefers the text extra, otherwise the resource string; an absent id reads as 0 and gives
     * null. Example: only title_res set to a valid id gives getString of that id.
     */
    private val title by lazy(NONE) {
        intent.getStringExtra(EXTRA_TITLE) ?: intent.getIntExtra(EXTRA_TITLE_RES, 0)
            .takeIf { it != 0 }
            ?.let { getString(it) }
    }
    private val binding by lazy { FeatureWebviewActivityWebBinding.inflate(layoutInflater) }

    /**
     * Pending callback from onShowFileChooser, kept until the picker result arrives; it is set to
     * null after every answer so no callback gets a second value.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setUpInsets()
        setUpToolbar()
        setUpWebView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FILE_CHOOSER_RESULT_CODE -> handleFileChooserResult(resultCode, data)
        }
    }

    /**
     * Goes back in page history when possible; the activity closes only when the web view has no
     * earlier page.
     */
    override fun onBackPressed() {
        with(binding.webView) {
            if (canGoBack()) goBack() else super.onBackPressed()
        }
    }

    private fun setUpWebView() {
        with(binding.webView) {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // With a null request, url is null and toString gives the text "null", which
                    // falls to the default branch.
                    val url = request?.url.toString()
                    return when {
                        // mailto links open in another app through ACTION_VIEW, and returning true
                        // stops the web view from loading them.
                        url.startsWith("mailto:") -> {
                            startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                            true
                        }
                        else -> super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    binding.progressView.also {
                        it.progress = newProgress
                        // Example: progress 45 shows the bar at 45, and progress 100 hides it.
                        it.isVisible = newProgress in progressVisibleRange
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Keeps the callback for handleFileChooserResult; returning true tells the web
                    // view that the chooser is handled here.
                    this@WebViewActivity.filePathCallback = filePathCallback
                    openFileChooser()
                    return true
                }
            }
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Runs in lifecycleScope, so this work is cancelled if the activity is destroyed.
            lifecycleScope.launch { webViewThemeSwitcher.enabledThemeSwitching(settings) }
            loadUrl(this@WebViewActivity.url)
        }
    }

    private fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Limits the picker to openable images; fileChooserParams is not read.
            type = "image/*"
        }
        // The chooser has no title; its result comes back through onActivityResult with
        // FILE_CHOOSER_RESULT_CODE.
        startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_RESULT_CODE)
    }

    private fun handleFileChooserResult(resultCode: Int, data: Intent?) {
        // A non-OK result or a missing callback takes the else branch, which answers null if a
        // callback exists.
        if (filePathCallback != null && resultCode == Activity.RESULT_OK) {
            // clipData items are added first, then the dataString URI; with null data the callback
            // receives an empty array.
            val results = ArrayList<Uri>()
            data?.let {
                data.clipData?.let { clipData ->
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        results.add(uri)
                    }
                }
                data.dataString
                    ?.let(Uri::parse)
                    ?.also(results::add)
            }
            filePathCallback?.onReceiveValue(results.toTypedArray())
            // Clearing the callback means a later result with no new chooser request cannot reach
            // an old callback.
            filePathCallback = null
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun setUpToolbar() {
        with(binding.toolbarView) {
            // A null title shows as empty text.
            setTitle(this@WebViewActivity.title ?: "")
            setNavigationIconClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    // System bar insets are added to the padding only once per view.
    private fun setUpInsets() {
        // The lambda captures this flag; without it, every inset dispatch would add the inset
        // again. Example: padding 8 and a 24 status bar give 32 once, not 56 on the next pass.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                view.updatePaddingRelative(top = view.paddingTop + systemBarInsets.top)
                toolbarInsetsApplied = true
            }
            // The insets are returned unconsumed, so dispatch to other views continues.
            windowInsets
        }
        var webViewInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.webView) { view, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!webViewInsetsApplied) {
                // The web view takes the bottom inset so content stays clear of the navigation
                // bar, while the toolbar takes the top inset.
                view.updatePaddingRelative(bottom = view.paddingBottom + systemBarInsets.bottom)
                webViewInsetsApplied = true
            }
            windowInsets
        }
    }
}
