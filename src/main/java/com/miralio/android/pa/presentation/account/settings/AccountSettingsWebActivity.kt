/*
 * Hosts the account settings web app in a WebView: it loads a bundled HTML page, injects
 * JavaScript that wires the page's ready, done and finish hooks to a native bridge, then starts
 * the flow with the user's access token, language and requested pages. Page events and load errors
 * come back through JsBridge and the WebViewClient, and both feed reportOpened, which sends a
 * single opened event per activity instance. Finishing the flow advances the KYC state machine,
 * going back cancels it, and destroy asks it to update.
 */
package com.miralio.android.pa.presentation.account.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.AccountAppOpened
import com.miralio.android.pa.analytics.SecurityCodeSupportClickedEvent
import com.miralio.android.pa.analytics.Undefined
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.databinding.ActivityKycWebBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.presentation.settings.storage.SettingSecurityTypeBadgeStorage
import com.miralio.android.uikit.R as UIKitR
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.utils.getLatestLanguage
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

@SuppressLint("SetJavaScriptEnabled")
class AccountSettingsWebActivity : DaggerProfileActivity() {

    /**
     * Registered under the name "callback", so page script reaches these methods as
     * callback.onReady() and so on, through the functions injected by loadKycPage.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun onReady() {
            logger.debug("READY")
            reportOpened(
                origin = origin,
                url = appConfig.accountAppUrl,
                response = "200"
            )
            // The badge flag is written on the IO dispatcher inside lifecycleScope, so the write
            // is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    settingSecurityTypeBadgeStorage.setHasBeenShown()
                }
            }
        }

        @JavascriptInterface
        fun onDone() {
            logger.debug("DONE")
        }

        @JavascriptInterface
        fun onFinish() {
            logger.debug("FINISH")
            // The state machine is advanced before the activity closes, unlike onBackPressed,
            // which cancels it instead.
            stateMachine.onNext(this@AccountSettingsWebActivity)
            finish()
        }
    }

    /**
     * A missing extra, or one that is not an Origin, falls back to Undefined.
     */
    private val originLazy = lazy {
        intent.getSerializableExtra(EXTRA_ORIGIN) as? Origin ?: Undefined
    }
    val origin: Origin
        get() = originLazy.value

    private val bindingLazy = lazy {
        ActivityKycWebBinding.inflate(layoutInflater)
    }
    private val binding: ActivityKycWebBinding
        get() = bindingLazy.value

    /**
     * Set by the first reportOpened call, so whichever comes first, a ready callback or a load
     * error, is the only opened event sent.
     */
    private var originReported = false

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var settingSecurityTypeBadgeStorage: SettingSecurityTypeBadgeStorage

    // Wires the page's callbacks to the JS bridge and starts the flow with the user's config.
    private fun loadKycPage() {
        binding.webView.loadUrl("javascript: window.androidObj.ready = function() { callback.onReady() }")
        binding.webView.loadUrl("javascript: window.androidObj.done = function() { callback.onDone() }")
        binding.webView.loadUrl("javascript: window.androidObj.finish = function() { callback.onFinish() }")

        val token = loginManager.accessToken ?: return
        // start always puts this extra, so the security_type default only applies when the
        // activity is launched by other means.
        val pages = intent?.extras?.getStringArray(EXTRA_PAGES)
            ?: arrayOf(SETTING_SECURITY_TYPE)
        val config = AccountFrameConfig(
            token,
            Locale.getDefault().getLatestLanguage(),
            pages.toList(),
            "${appConfig.websiteUrl}/support"
        )

        // The config is serialized with Gson and passed as a JSON object literal, while both URLs
        // are passed as quoted strings.
        binding.webView.loadUrl("javascript:initKycFlow('${appConfig.accountAppUrl}','${appConfig.websiteUrl}', ${Gson().toJson(config)})")
    }

    private fun reportOpened(
        origin: Origin,
        url: String,
        response: String
    ) {
        if (!originReported) {
            trackEvent(
                AccountAppOpened(origin, url, response)
            )
            originReported = true
        }
    }

    private fun trackEvent(event: Event) {
        // Drops the event silently if injection has not yet set appAnalytics.
        if (!(::appAnalytics.isInitialized)) return
        appAnalytics.sendEvent(event)
    }

    /**
     * The top inset is copied into the toolbar's top padding from the first dispatch only, and the
     * insets are returned unconsumed, so later views still receive them.
     */
    private fun setUpInsets() = with(binding) {
        // The top inset is applied only once.
        var initTopPadding = true
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            if (initTopPadding) {
                initTopPadding = false
                v.updatePaddingRelative(
                    top = systemBars.top
                )
            }
            insets
        }
    }

    private fun setUpToolbar() = with(binding) {
        // The navigation icon takes the same path as system back, so it also cancels the state
        // machine.
        toolbarView.setNavigationIconClickListener {
            onBackPressed()
        }
        toolbarView.addActionView(UIKitR.drawable.uikit_icon_message)
            .setOnClickListener { onToolbarMessageClick(this@AccountSettingsWebActivity, it) }
    }

    override fun onBackPressed() {
        stateMachine.onCancel(this)
        finish()
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        // Accessing binding here triggers the lazy inflate, which is why setContentView must come
        // before any other use of binding.
        setContentView(binding.root)
        setUpInsets()
        setUpToolbar()

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }

        with(binding.webView) {
            webViewClient = object : WebViewClient() {
                // Every link the page tries to follow is handed to navigator.toWebView. Returning
                // true keeps this WebView on the local page.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    navigator.toWebView(this@AccountSettingsWebActivity, url, getString(R.string.app_name))
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    loadKycPage()
                }

                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    logger.debug("ERROR $errorCode: $description")
                    // With a null failingUrl the event is reported with an empty URL.
                    reportOpened(
                        origin = origin,
                        url = failingUrl ?: "",
                        response = "$errorCode:$description"
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    logger.debug("ERROR ${error?.errorCode} ${error?.description}")
                    // A null request makes request?.url.toString() produce the text "null", and a
                    // null error yields "null:null" as the response.
                    reportOpened(
                        origin = origin,
                        url = request?.url.toString(),
                        response = "${error?.errorCode}:${error?.description}"
                    )
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    logger.debug("ERROR ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}")
                    // HTTP failures are reported as "status:reason", for example "404:Not Found",
                    // but only if nothing has been reported yet.
                    reportOpened(
                        origin = origin,
                        url = request?.url.toString(),
                        response = "${errorResponse?.statusCode}:${errorResponse?.reasonPhrase}"
                    )
                }
            }
            addJavascriptInterface(JsBridge(), "callback")
            webChromeClient = object : WebChromeClient() {}

            // The page is read from the app's assets rather than fetched, and websiteUrl is given
            // as the base URL, so relative links and storage resolve against that site.
            val htmlContent =
                assets.open("account.html").bufferedReader()
                    .use { it.readText() }

            loadDataWithBaseURL(
                /* baseUrl = */ appConfig.websiteUrl,
                /* data = */ htmlContent,
                /* mimeType = */ "text/html",
                /* encoding = */ "UTF-8",
                /* historyUrl = */ null
            )
        }
    }

    override fun onDestroyIfInjected() {
        // The bridge is removed at destroy, so the page can no longer call into this activity.
        stateMachine.requestUpdate()
        binding.webView.removeJavascriptInterface("callback")
    }

    companion object {
        const val EXTRA_PAGES = "EXTRA_PAGES"
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"

        private const val SETTING_SECURITY_TYPE = "security_type"

        /**
         * When securityType is true the pages array holds the single entry security_type;
         * otherwise its only element is null.
         */
        fun start(activity: Activity, securityType: Boolean = false, origin: Origin) {
            val intent = Intent(activity, AccountSettingsWebActivity::class.java).apply {
                val pages = arrayOf(
                    when (securityType) {
                        true -> SETTING_SECURITY_TYPE
                        false -> null
                    }
                )
                putExtra(EXTRA_PAGES, pages)
                putExtra(EXTRA_ORIGIN, origin)
            }
            activity.startActivity(intent)
        }

        /**
         * Sends the support click event through the activity's trackEvent, then opens chat through
         * the activity's navigator.
         */
        fun onToolbarMessageClick(activity: AccountSettingsWebActivity, view: View) {
            activity.trackEvent(SecurityCodeSupportClickedEvent)
            activity.navigator.toChat(activity)
        }
    }
}
