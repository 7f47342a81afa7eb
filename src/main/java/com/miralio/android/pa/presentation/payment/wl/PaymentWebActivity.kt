/*
 * Hosts a payment web frame in a WebView: a bundled HTML page is loaded with the configured
 * payment base URL as its origin. After the first page finish, the activity installs JavaScript
 * shims on window.androidObj and calls initPaymentFlow with a start URL and a JSON config that
 * carries the access token. The page calls back through JavascriptBridge, registered as
 * "callback", to close the screen, open chat, redirect with POSTed form data, start a deposit,
 * toggle the toolbar, open KYC or send analytics. shouldOverrideUrlLoading routes navigation:
 * non-HTTP links go to other apps, completion URLs refresh data and finish, and image or PDF links
 * are downloaded and then saved through a create-document request. Activity results with request
 * codes 100, 101 and 111 finish that save, answer the web file chooser, or reload the page after
 * KYC.
 */
package com.miralio.android.pa.presentation.payment.wl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.PaymentFrameAddressProperty
import com.miralio.android.pa.analytics.SecretWordSupportClickedEvent
import com.miralio.android.pa.analytics.WebPayment
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.databinding.ActivityKycWebBinding
import com.miralio.android.pa.domain.interactor.payment.DownloadFile
import com.miralio.android.pa.domain.interactor.payment.SaveBase64File
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.service.refresh.RefreshDataService
import com.miralio.android.uikit.R as UiKitR
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.commons.core.R as CoreR
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.utils.shareExternal
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

open class PaymentWebActivity : DaggerProfileActivity() {

    companion object {
        /**
         * Every starter below sets this key, and typeLazy reads it with !!, so a launch without it
         * throws on first access to type; the value becomes initialFrame in the start URL.
         */
        const val EXTRA_PAYMENT_TYPE = "type"

        /**
         * Null arguments are stored as null extras; methodLazy and currencyLazy turn a missing
         * method or currency into "", while the account number stays nullable.
         */
        fun startDeposit(activity: Activity, accountNumber: String? = null, method: String? = null, currency: String? = null) {
            val intent = Intent(activity, PaymentWebActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_TYPE, "deposit")
                putExtra("method", method)
                putExtra("currency", currency)
                putExtra("number", accountNumber)
            }
            activity.startActivity(intent)
        }

        fun startHistory(activity: Activity, accountNumber: String) {
            val intent = Intent(activity, PaymentWebActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_TYPE, "history")
                putExtra("number", accountNumber)
            }
            activity.startActivity(intent)
        }

        fun startTransfer(activity: Activity, accountNumber: String) {
            val intent = Intent(activity, PaymentWebActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_TYPE, "transfer")
                putExtra("number", accountNumber)
            }
            activity.startActivity(intent)
        }

        /**
         * Carries a path instead of an account number; redirect also calls this when the current
         * type is "wallet", so a wallet redirect opens a fresh instance of this activity.
         */
        fun startWallet(activity: Activity, path: String) {
            val intent = Intent(activity, PaymentWebActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_TYPE, "wallet")
                putExtra("path", path)
            }
            activity.startActivity(intent)
        }

        fun startWithdrawal(activity: Activity, accountNumber: String, method: String? = null) {
            val intent = Intent(activity, PaymentWebActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_TYPE, "withdrawal")
                putExtra("method", method)
                putExtra("number", accountNumber)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Parsed from the page's run() calls; only the "deposit" action is acted on, reading an
     * optional "account" entry from params.
     */
    data class RunPayload(
        @SerializedName("action") val action: String,
        @SerializedName("params") val params: Map<String, Any>?
    )

    /**
     * Target of a page-driven redirect; the data entries are URL-encoded into a form body and
     * POSTed to url.
     */
    data class RedirectPayload(
        @SerializedName("url") val url: String,
        @SerializedName("data") val data: Map<String, String>?
    )

    data class AFCConfig(
        @SerializedName("parentFingerPrint") val fingerprint: String,
        @SerializedName("domain") val domain: String
    )

    /**
     * Serialized with Gson and passed as the second argument of initPaymentFlow; the URL fields
     * hold paths relative to the page's base URL, and device defaults to "android".
     */
    data class FrameConfig(
        @SerializedName("jwt") val jwt: String,
        @SerializedName("platform") val platform: String,
        @SerializedName("depositUrl") val depositUrl: String,
        @SerializedName("withdrawalUrl") val withdrawalUrl: String,
        @SerializedName("transferUrl") val transferUrl: String,
        @SerializedName("historyUrl") val historyUrl: String,
        @SerializedName("signinUrl") val signinUrl: String,
        @SerializedName("themeId") val themeId: String,
        @SerializedName("afc") val afc: AFCConfig,
        @SerializedName("device") val device: String = "android"
    )

    data class AnalyticsEvent(
        @SerializedName("event") val event: String,
        @SerializedName("data") val data: Map<String, String>?
    )

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Sent to the page as afc.parentFingerPrint, paired with baseUrl as the afc domain.
     */
    @Inject
    @Named("Fingerprint")
    lateinit var fingerprint: String

    /**
     * Same type as appConfig but injected separately; only welcomeMinDeposit is read from it.
     */
    @Inject
    lateinit var userConfig: AppConfig

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var downloadFile: DownloadFile

    @Inject
    lateinit var saveBase64File: SaveBase64File

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    /**
     * Holds the WebView's pending file request from onShowFileChooser until request code 101
     * returns; that branch answers it with onReceiveValue and then clears it.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Each lazy reads the launch intent on first access, so the values are fixed for this
     * instance.
     */
    private val typeLazy = lazy { intent?.getStringExtra(EXTRA_PAYMENT_TYPE)!! }
    private val numberLazy = lazy { intent?.getStringExtra("number") }
    private val methodLazy = lazy { intent?.getStringExtra("method") ?: "" }
    private val currencyLazy = lazy { intent?.getStringExtra("currency") ?: "" }
    private val pathLazy = lazy { intent?.getStringExtra("path") }
    private val appUrlLazy = lazy { appConfig.paymentAppUrl }
    private val minDepositLazy = lazy { userConfig.welcomeMinDeposit }
    private val ioDispatcher = Dispatchers.IO

    private val accountNumber: String? get() = numberLazy.value
    private val currency: String get() = currencyLazy.value
    private val method: String get() = methodLazy.value
    private val minDeposit: Int? get() = minDepositLazy.value
    private val type: String get() = typeLazy.value
    private val path: String? get() = pathLazy.value
    private val baseUrl: String get() = appUrlLazy.value
    private val binding by lazy { ActivityKycWebBinding.inflate(layoutInflater) }

    /**
     * onPageFinished can fire more than once per load; this flag limits sendInitPayload to the
     * first finish, and loadPaymentPage resets it so a reload sends the payload again.
     */
    private var pageLoaded = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        // The binding's views must be attached before insets and toolbar listeners are installed
        // on them.
        setContentView(binding.root)
        setUpInsets()
        setUpToolbar()

        // Records the payment frame address as an analytics user property for this session.
        appAnalytics.setUserProperty(PaymentFrameAddressProperty(baseUrl))

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // Theme switching is a suspend call, so it runs in a coroutine tied to the activity
            // lifecycle.
            lifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(
                    settings = settings
                )
            }

            // Only data:image base64 URLs are handled here; other downloads are ignored by
            // onDownloadRequest.
            setDownloadListener { url, _, _, _, _ ->
                onDownloadRequest(url)
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    if (!pageLoaded) {
                        pageLoaded = true
                        sendInitPayload()
                    }
                    // Runs on every finish, so window.close in any loaded page calls the bridge's
                    // close, which refreshes account data and finishes the activity.
                    view?.loadUrl("javascript: window.close = function () { callback.close() }")
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Cancelling stops the load on any certificate error instead of proceeding.
                    handler?.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url == null) return false
                    val fixedUrl = runCatching { Uri.parse(url).buildUpon().clearQuery().build().toString() }.getOrDefault(url)

                    return when {
                        // Returning true in any handled branch keeps the WebView from loading the
                        // URL itself.
                        isExternalUrl(url) -> {
                            openExternalUrl(url)
                            true
                        }
                        "^https?:\\/\\/[\\w.]*exness".toRegex().containsMatchIn(url) || url.contains("status=") || url.contains("/close_frame") ||
                            url.endsWith("/history") || url.endsWith("/pp_history") -> {
                            // These URLs mark the end of the flow: account data refresh is
                            // requested, the KYC state machine is asked to update, and the screen
                            // closes. The /history and /pp_history checks use the raw url, so a
                            // trailing query string prevents them from matching.
                            RefreshDataService.askRefreshAccount()
                            stateMachine.requestUpdate()
                            finish()
                            true
                        }
                        // Image and PDF links both go through the same download-then-save path.
                        fixedUrl.endsWith(".png") || fixedUrl.endsWith(".jpg") -> {
                            downloadFile(url)
                            true
                        }
                        fixedUrl.endsWith(".pdf") -> {
                            downloadFile(url)
                            true
                        }
                        else -> false
                    }
                }
            }
            // The name "callback" must match the shim strings in sendInitPayload and
            // onPageFinished, which call callback.* from page code.
            addJavascriptInterface(JavascriptBridge(), "callback")
            webChromeClient = object : WebChromeClient() {
                // Returning true takes ownership of the request, so the stored callback must later
                // receive a value in onActivityResult.
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                    fileChooserCallback = filePathCallback
                    openFilePicker()
                    return true
                }
            }
        }

        // When the user already has a deposit, or no welcome minimum is configured, the page loads
        // at once; otherwise the profile is force-reloaded first, so the welcome amount uses a
        // fresh hasDeposit.
        if (profileManager.profile.hasDeposit || minDeposit == null) {
            loadPaymentPage()
        } else {
            loadPageAsync()
        }
    }

    private fun onDownloadRequest(url: String) {
        // For example, "data:image/png;base64,AAAA" gives extension "png" and data "AAAA", saved
        // as "Saved.png". URLs that do not match the whole pattern are ignored.
        val regex = "^data:image/(\\w+);base64,(.+)$".toRegex()
        val matches = regex.matchEntire(url)
        val extension = matches?.groupValues?.getOrNull(1)
        val data = matches?.groupValues?.getOrNull(2)
        if (extension != null && data != null) {
            saveImage(name = "Saved.$extension", base64 = data)
        }
    }

    // SecretWord Chat
    fun openChatFromToolbar(activity: Activity, view: View) {
        // The event is sent before navigating; the view argument is not used.
        appAnalytics.sendEvent(SecretWordSupportClickedEvent)
        navigator.toChat(activity)
    }

    /**
     * Set by prepareSave and read when request code 100 returns; a later download replaces it, and
     * it is not cleared after copying.
     */
    private var pendingFile: File? = null
    private fun downloadFile(url: String) {
        // blockingFirst waits on the IO dispatcher for the first emitted file; any error shows a
        // bottom error and is logged, and success hands the file to prepareSave on the main
        // thread.
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    downloadFile.execute(DownloadFile.Params(url)).blockingFirst()
                }
                prepareSave(result)
            } catch (e: Exception) {
                showBottomError(message = CoreR.string.error_bottom_try_later_message)
                logger.error(e)
            }
        }
    }

    private fun saveImage(name: String, base64: String) {
        lifecycleScope.launch {
            try {
                val file = withContext(Dispatchers.IO) {
                    // Writes the decoded base64 data to a file named by name, off the main thread,
                    // then follows the same save flow as downloads.
                    saveBase64File.execute(SaveBase64File.Params(name, base64)).blockingFirst()
                }
                prepareSave(file)
            } catch (e: Exception) {
                showBottomError(message = CoreR.string.error_bottom_try_later_message)
                logger.error(e)
            }
        }
    }

    private fun isExternalUrl(url: String): Boolean = url.matches(Regex("^(?!https?://).*"))

    private fun loadPaymentPage() {
        pageLoaded = false
        // Loading with baseUrl as the base gives the bundled page that origin, so its relative
        // URLs resolve against the payment site.
        val html = assets.open("payments.html").bufferedReader().use { it.readText() }
        binding.webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
    }

    private fun sendInitPayload() {
        // Without an access token nothing is injected and initPaymentFlow is never called.
        val jwtToken = loginManager.accessToken ?: return
        binding.webView.apply {
            // Each shim forwards a page call on window.androidObj to the bridge method of the same
            // purpose; kyc_required maps to kycRequired.
            loadUrl("javascript: window.androidObj.openChat = function() { callback.openChat() }")
            loadUrl("javascript: window.androidObj.redirect = function(payload) { callback.redirect(payload) }")
            loadUrl("javascript: window.androidObj.onAnalyticsEvent = function(payload) { callback.onAnalyticsEvent(payload) }")
            loadUrl("javascript: window.androidObj.run = function(payload) { callback.run(payload) }")
            loadUrl("javascript: window.androidObj.fullscreen = function(payload) { callback.fullscreen(payload) }")
            loadUrl("javascript: window.androidObj.kyc_required = function(payload) { callback.kycRequired(payload) }")
            loadUrl("javascript: window.androidObj.popup = function(payload) { callback.popup(payload) }")

            val cfg = FrameConfig(
                jwt = jwtToken,
                platform = "mta",
                depositUrl = "/deposit",
                withdrawalUrl = "/withdrawal",
                transferUrl = "/transfer",
                historyUrl = "/history",
                signinUrl = "/boarding/sign-in",
                themeId = "",
                afc = AFCConfig(fingerprint, baseUrl)
            )
            // For example, a minimum of 100 gives 100 for a user with no deposit and 0 for one
            // with a deposit; a null minimum gives 0.
            val welcome = minDeposit?.takeIf { !profileManager.profile.hasDeposit } ?: 0
            // Builds the frame's start URL from the launch type, account, welcome amount, method,
            // currency, payment mode and wallet path.
            val url = PaymentUrlFactory(
                baseUrl = baseUrl,
                initialFrame = type,
                accountNumber = accountNumber,
                welcome = welcome,
                paymentMethod = method,
                paymentCurrency = currency,
                paymentMode = appConfig.paymentMode,
                walletUrl = path
            ).create()
            val json = Gson().toJson(cfg)
            // The URL is embedded in single quotes and the config JSON as an object literal in the
            // JavaScript call.
            loadUrl("javascript: initPaymentFlow('$url',$json)")
        }
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        // Request code 101 routes the result to the file-chooser branch of onActivityResult; the
        // chooser has no title.
        this.startActivityForResult(Intent.createChooser(intent, null), 101)
    }

    /**
     * The progress view is hidden after either outcome, because the catch block does not rethrow.
     * On failure, a fullscreen error offers a retry that calls this method again.
     */
    private fun loadPageAsync() {
        lifecycleScope.launch {
            try {
                visible(binding.progressView)
                withContext(ioDispatcher) {
                    profileManager.loadProfile(force = true).await()
                }
                loadPaymentPage()
            } catch (e: Exception) {
                showError(e, ErrorShowType.FULLSCREEN) {
                    loadPageAsync()
                }
            }
            gone(binding.progressView)
        }
    }

    /**
     * Both listeners return the insets unconsumed, so other views still receive them.
     */
    private fun setUpInsets() {
        // Each view gets its system bar padding only once
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                // The toolbar's top padding is replaced outright, not added to.
                view.setPaddingRelative(view.paddingStart, systemBarsInsets.top, view.paddingEnd, view.paddingBottom)
                toolbarInsetsApplied = true
            }
            insets
        }

        var webViewInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.webView) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!webViewInsetsApplied) {
                // Bottom padding is added to the existing value, so applying it on every dispatch
                // would keep growing it.
                view.setPaddingRelative(
                    view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom + systemBarsInsets.bottom
                )
                webViewInsetsApplied = true
            }
            insets
        }
    }

    private fun setUpToolbar() {
        binding.toolbarView.apply {
            setNavigationIconClickListener {
                // Toolbar navigation is routed through the back dispatcher.
                onBackPressedDispatcher.onBackPressed()
            }
            addActionView(UiKitR.drawable.uikit_icon_message).setOnClickListener {
                openChatFromToolbar(this@PaymentWebActivity, it)
            }
        }
    }

    /**
     * The file is kept so that the create-document result can copy it to the location the user
     * picks.
     */
    private fun prepareSave(file: File) {
        pendingFile = file
        createDocument(file.name)
    }

    private fun createDocument(name: String) {
        // The suggested title is the file's own name; request code 100 routes the result back to
        // the copy step.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_TITLE, name)
        }
        startActivityForResult(intent, 100)
    }

    private fun showSaveDialog(uri: Uri) {
        val dialogWindow = DialogWindow(this)
        val dialog = dialogWindow.show()
        val dialogView = dialogWindow.view

        dialogView.setMessage(getString(R.string.payment_view_dialog_file_message))
        val closeText = getString(R.string.payment_view_dialog_close)
        val showText = getString(R.string.payment_view_dialog_share)
        // The close button only dismisses the dialog; the share button also sends the saved URI to
        // other apps.
        dialogView.setSideBySideTwoButtonLayout(closeText, { dialog.dismiss() }, showText, {
            dialog.dismiss()
            shareExternal(uri)
        })
    }

    private fun openExternalUrl(url: String) {
        try {
            // If no app can open the URL, for example an unknown scheme, the error is logged with
            // the URL and a generic message is shown.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (ex: Throwable) {
            logger.error(RuntimeException("Failed to open an external app: $url", ex))
            val errorMessage = getString(CoreR.string.error_error_generic_message)
            showError(errorMessage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The pending file is copied into the chosen document. A missing result, pending file
            // or output stream returns silently without showing the dialog.
            100 -> if (resultCode == Activity.RESULT_OK) {
                (data ?: return).data?.let { uri ->
                    val pendingFile = pendingFile ?: return
                    FileInputStream(pendingFile).use { source ->
                        val desc = contentResolver.openOutputStream(uri) ?: return
                        desc.use { source.copyTo(it) }
                    }
                    showSaveDialog(uri)
                }
            }

            101 -> {
                // A cancelled pick is answered with null so the WebView's request is completed.
                if (fileChooserCallback == null) return
                if (resultCode != Activity.RESULT_OK) {
                    fileChooserCallback?.onReceiveValue(null)
                    fileChooserCallback = null
                    return
                }
                // URIs are collected from clipData when several items are picked, and also from
                // the single data URI.
                val uris = mutableListOf<Uri>()
                data?.let {
                    it.clipData?.let { clipData ->
                        for (i in 0 until clipData.itemCount) {
                            val item: ClipData.Item = clipData.getItemAt(i)
                            uris.add(item.uri)
                        }
                    }
                    it.dataString?.let { uriString ->
                        uris.add(Uri.parse(uriString))
                    }
                }
                fileChooserCallback?.onReceiveValue(uris.toTypedArray())
                fileChooserCallback = null
            }

            // Return from KYC, started by kycRequired or popup; the page is reloaded whatever the
            // result code, which re-sends the init payload.
            111 -> {
                loadPaymentPage()
            }
        }
    }

    override fun onBackPressed() {
        // Account data refresh is requested on every back press before the default handling.
        RefreshDataService.askRefreshAccount()
        super.onBackPressed()
    }

    /**
     * The WebView calls these methods on a background thread. The ones using run only rebind the
     * receiver and stay on that thread, while fullscreen, kycRequired, popup and redirect's
     * postUrl switch to the main thread.
     */
    private inner class JavascriptBridge {

        /**
         * Reached through the window.close override set in onPageFinished.
         */
        @JavascriptInterface
        fun close() = this@PaymentWebActivity.run {
            logger.debug("close")
            RefreshDataService.askRefreshAccount()
            finish()
        }

        @JavascriptInterface
        fun openChat() = this@PaymentWebActivity.run {
            logger.debug("openChat")
            navigator.toChat(this@PaymentWebActivity)
        }

        /**
         * For other frames the data is form-encoded, e.g. {"a":"1 2"} becomes "a=1%202", and
         * POSTed to url on the main thread. Wallet frames open a new wallet screen with url as its
         * path. Parse failures are logged only.
         */
        @JavascriptInterface
        fun redirect(payload: String) = this@PaymentWebActivity.run {
            logger.debug("redirect")
            try {
                val redirectPayload = gson.fromJson(payload, RedirectPayload::class.java)
                if (type != "wallet") {
                    val postedData = redirectPayload.data?.entries?.joinToString(separator = "&") { (key, value) ->
                        "${Uri.encode(key)}=${Uri.encode(value)}"
                    } ?: ""
                    Handler(Looper.getMainLooper()).post {
                        binding.webView.postUrl(redirectPayload.url, postedData.toByteArray())
                    }
                } else {
                    startWallet(this@PaymentWebActivity, redirectPayload.url)
                }
            } catch (e: Exception) {
                logger.error(e)
            }
        }

        /**
         * The account comes from params["account"] when that entry is a String, otherwise from
         * this screen's account number; if neither exists, nothing starts. Unknown actions are
         * ignored.
         */
        @JavascriptInterface
        fun run(payload: String) {
            logger.debug("run: $payload")
            try {
                val runPayload = gson.fromJson(payload, RunPayload::class.java)
                when (runPayload.action) {
                    "deposit" -> {
                        val number = runPayload.params?.get("account") as? String ?: accountNumber ?: return
                        startDeposit(this@PaymentWebActivity, number)
                    }
                }
            } catch (e: Exception) {
                logger.error(e)
            }
        }

        @JavascriptInterface
        fun fullscreen(enabled: Boolean) = runOnUiThread {
            logger.debug("fullscreen: $enabled")
            // The toolbar is hidden while fullscreen is enabled and shown again when it is
            // disabled.
            binding.toolbarView.isVisible = !enabled
        }

        @JavascriptInterface
        fun kycRequired(thresholdString: String) = runOnUiThread {
            logger.debug("kycRequired: $thresholdString")
            // Threshold strings that Threshold.from does not recognise are only logged. Recognised
            // ones open KYC with code 111, so the page reloads when KYC returns.
            when (val thresholdObj = Threshold.from(thresholdString)) {
                null -> {
                    logger.error("Unsupported threshold: $thresholdString")
                }

                else -> {
                    navigator.toKYC(this@PaymentWebActivity, WebPayment, thresholdObj, requestCode = 111)
                }
            }
        }

        @JavascriptInterface
        fun popup(paramsJson: String) = runOnUiThread {
            logger.debug("popup: $paramsJson")
            // The raw JSON is passed straight to the KYC navigator, using the same reload code
            // 111.
            navigator.toKYC(this@PaymentWebActivity, params = paramsJson, requestCode = 111)
        }

        @JavascriptInterface
        fun onAnalyticsEvent(payload: String) = this@PaymentWebActivity.run {
            logger.debug("onAnalyticsEvent: $payload")
            try {
                val event = gson.fromJson(payload, AnalyticsEvent::class.java)
                // Missing event data is sent as an empty map; malformed JSON is logged and
                // dropped.
                appAnalytics.sendEvent(Event(event.event, event.data ?: emptyMap()))
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }
}
