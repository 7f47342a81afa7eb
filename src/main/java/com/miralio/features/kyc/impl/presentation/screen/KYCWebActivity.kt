package com.miralio.features.kyc.impl.presentation.screen

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope

import com.miralio.android.uikit.R as UikitR
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.kyc.api.presentation.wizard.models.KycWizardArgs
import com.miralio.features.kyc.impl.databinding.ActivityKycWebBinding
import com.miralio.features.kyc.impl.presentation.commons.models.InitData
import com.miralio.features.kyc.impl.presentation.wizard.factories.KycWizardInitDataFactory
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Screen that hosts the identity-verification wizard in a WebView. It loads a bundled HTML page,
 * injects an init script once the page finishes, and connects the page to native features: camera
 * permission, photo and file picking, outbound links, analytics, and closing the screen.
 */
internal class KYCWebActivity : DaggerProfileActivity() {
    companion object {
        /**
         * Request code for the file chooser; onActivityResult handles only this code and passes
         * every other code to super.
         */
        const val FILE_CHOOSER_REQUEST = 1
        /**
         * Request code for the system camera dialog opened by openFileChooser;
         * onRequestPermissionsResult reacts only to this code, so it must differ from
         * FILE_CHOOSER_REQUEST.
         */
        const val PERMISSION_CAMERA_REQUEST = 2

        /**
         * Stores args under the key "args", the same key that wizardArgs reads back; if the two
         * keys differ, the screen crashes on the non-null assertion there.
         */
        fun createIntent(
            context: Context,
            args: KycWizardArgs
        ): Intent {
            return Intent(context, KYCWebActivity::class.java).apply {
                putExtra("args", args)
            }
        }

        /**
         * With forResult null the activity is started normally; otherwise forResult becomes the
         * request code that comes back to the caller's onActivityResult.
         */
        fun start(
            activity: Activity,
            args: KycWizardArgs,
            forResult: Int? = null,
        ) {
            val intent = createIntent(activity, args)
            if (forResult != null) activity.startActivityForResult(intent, forResult) else activity.startActivity(intent)
        }

        /**
         * Builds a javascript: URL that calls the page's init function. The two origin URLs are
         * wrapped in single quotes, while configJson is inserted bare, so it must already be a
         * valid JavaScript literal such as an object. trimIndent removes the shared leading
         * whitespace.
         */
        private fun buildInitScript(initData: InitData) = """
                javascript: init(
                    '${initData.originUrl}',
                    '${initData.parentOriginUrl}', 
                    ${initData.configJson}
                )
            """.trimIndent()
    }

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var initDataFactory: KycWizardInitDataFactory

    @Inject
    lateinit var buildConfig: BuildConfig

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var chatNavigator: ChatNavigator

    @Inject
    lateinit var navigator: KycExternalNavigator

    /**
     * Resolved on first access, which is in loadKycPage. Missing extras or a missing "args" entry
     * throws. API 33 and above use the typed BundleCompat lookup; older versions use the
     * deprecated untyped one.
     */
    private val wizardArgs: KycWizardArgs by lazy {
        val extras = intent.extras!!
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(extras, "args", KycWizardArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<KycWizardArgs>("args")
        }
        args!!
    }

    /**
     * Lazy so that layoutInflater is used only after the activity exists; setContentView in
     * onInjected is the first access.
     */
    private val binding by lazy {
        ActivityKycWebBinding.inflate(layoutInflater)
    }

    /**
     * Callback that WebView hands over in onShowFileChooser. It is answered with URIs or null,
     * then cleared, so a later result cannot reach an old callback.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Temp file the camera writes into. It is used as the fallback result in onActivityResult and
     * deleted in onDestroyIfInjected.
     */
    private var pendingPhotoFile: File? = null
    /**
     * WebView camera request that waits while the system permission dialog is showing;
     * cameraPermissionLauncher answers it.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. On grant, only video capture is granted, whatever else the page
     * asked for.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            pendingPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            pendingPermissionRequest?.deny()
        }
        pendingPermissionRequest = null
    }

    /**
     * Order matters: the content view, clients and JavaScript bridge are all set up before
     * loadDataWithBaseURL, so the first page load already reaches them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        setContentView(binding.root)
        setupToolbar()
        setupInsets()

        with(binding.webView) {
            // JavaScript is needed both by the page and by the javascript: init URL; with media
            // gestures turned off, the page can play video, such as a camera preview, without a
            // user tap.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false

            // Runs as a coroutine tied to the activity lifecycle, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(settings)
            }

            webViewClient = object : WebViewClient() {
                // Each finished page load runs the init script again through loadKycPage, so init
                // is called only after the page has defined it.
                override fun onPageFinished(view: WebView?, url: String?) {
                    loadKycPage()
                }

                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    logger.debug("ERROR $errorCode: $description")
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    val code = errorResponse?.statusCode
                    val description = errorResponse?.reasonPhrase
                    logger.debug("ERROR $code $description")
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Debug builds continue past certificate errors; release builds cancel the
                    // failing load.
                    if (buildConfig.isDebug) {
                        handler?.proceed()
                    } else {
                        handler?.cancel()
                    }
                }

                // Returns true for every navigation the page starts, so the WebView itself never
                // leaves the wizard. mailto links go to the send-URI screen; any other URL opens
                // in a separate web screen titled with the app name.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    if (request.url.scheme == "mailto") {
                        navigator.toSendUri(this@KYCWebActivity, request.url)
                    } else {
                        val link = request.url.toString()
                        val title = getString(com.miralio.commons.core.R.string.app_name)
                        navigator.toWebView(this@KYCWebActivity, link, title)
                    }
                    return true
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    val code = error?.errorCode
                    val description = error?.description
                    logger.debug("ERROR $code $description")
                }
            }

            // Exposes JavaScriptInterface to the page as the global object Android;
            // onDestroyIfInjected removes it again.
            addJavascriptInterface(JavaScriptInterface(), "Android")

            webChromeClient = object : WebChromeClient() {
                // Only video capture is answered. If camera permission is already granted, the
                // request is granted at once; otherwise it is parked in pendingPermissionRequest
                // until the system dialog returns.
                override fun onPermissionRequest(request: PermissionRequest) {
                    for (resource in request.resources) {
                        if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                            val granted = this@KYCWebActivity.checkSelfPermission(
                                Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                            if (granted) {
                                request.grant(arrayOf(resource))
                            } else {
                                pendingPermissionRequest = request
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        }
                    }
                }

                // params is ignored, so the chooser always offers images. Returning true means the
                // callback will be answered later, from onActivityResult or
                // onRequestPermissionsResult.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    params: FileChooserParams?
                ): Boolean {
                    this@KYCWebActivity.filePathCallback = filePathCallback
                    openFileChooser()
                    return true
                }
            }

            // The bundled HTML is loaded with websiteUrl as its base URL, so the page's origin and
            // its relative URLs resolve against that site.
            loadDataWithBaseURL(
                appConfig.websiteUrl,
                assets.open("kyc-wizard.html").bufferedReader().use { it.readText() },
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * Without camera permission, this asks for it and returns; onRequestPermissionsResult calls
     * back in here on grant. Otherwise it offers an image-content picker, with camera capture
     * added as an extra option.
     */
    private fun openFileChooser() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA_REQUEST)
            return
        }

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The temp file is created before launch because its provider URI must go into the
            // camera intent.
            val photoFile = File.createTempFile("kyc", ".jpg", cacheDir).also { pendingPhotoFile = it }
            // With EXTRA_OUTPUT the camera writes into the file and usually returns no data URI,
            // which is why onActivityResult falls back to pendingPhotoFile.
            putExtra(MediaStore.EXTRA_OUTPUT, photoFile.toProviderUri())
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val contentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        val chooserIntent = Intent.createChooser(contentIntent, null).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        }

        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST)
    }

    /**
     * The authority applicationId + ".provider" must equal the authority the FileProvider is
     * registered under, or getUriForFile throws.
     */
    private fun File.toProviderUri() = FileProvider.getUriForFile(this@KYCWebActivity, "${buildConfig.applicationId}.provider", this)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // getOrNull covers an empty results array, as when the dialog is dismissed; that case
        // falls to the denial branch.
        if (requestCode == PERMISSION_CAMERA_REQUEST && grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
            openFileChooser()
        } else if (requestCode == PERMISSION_CAMERA_REQUEST) {
            // On denial the page's file request is answered with null so its pending file input is
            // released.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Init data is rebuilt on each call, and loading a javascript: URL runs the script inside the
     * current page.
     */
    private fun loadKycPage() {
        val initData = initDataFactory.create(this, wizardArgs)

        binding.webView.loadUrl(buildInitScript(initData))
    }

    private fun setupToolbar() {
        // Reports the cancellation to the state machine before finishing; the toolbar icon goes
        // through this same dispatcher, so both back paths act alike.
        onBackPressedDispatcher.addCallback {
            stateMachine.onCancel(this@KYCWebActivity)
            finish()
        }

        with(binding.toolbarView) {
            setNavigationIconClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            addActionView(UikitR.drawable.uikit_icon_message).run {
                setOnClickListener(::onSecretWordSupportClicked)
            }
        }
    }

    /**
     * Records the support-opened event, then opens the chat screen.
     */
    fun onSecretWordSupportClicked(view: View) {
        trackEvent(SecretWordSupportClickedEvent)
        chatNavigator.open(this)
    }

    private fun setupInsets() {
        with(binding.root) { setRootViewDeferringInsetsCallback() }
    }

    /**
     * A gallery pick returns its URI in data.data. A camera capture usually returns no data, so
     * the temp file's URI is used. Example: camera OK with null data gives the pendingPhotoFile
     * URI; cancel gives null.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.data ?: pendingPhotoFile?.toProviderUri()
                filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            filePathCallback = null
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Asks the state machine for an update, deletes the last temp photo, and detaches the
     * JavaScript bridge.
     */
    override fun onDestroyIfInjected() {
        stateMachine.requestUpdate()
        pendingPhotoFile?.delete()
        binding.webView.removeJavascriptInterface("Android")
    }

    /**
     * Methods the page calls through window.Android; WebView calls them on a background thread,
     * not the UI thread.
     */
    inner class JavaScriptInterface {
        @JavascriptInterface
        fun onClose() {
            logger.debug("onClose")
            finish()
        }

        @JavascriptInterface
        fun onLogEvent(event: String, params: String?) {
            logger.debug("onLogEvent($event, $params)")
            val parsed = runCatching {
                Gson().fromJson<Map<String, Any>>(
                    params,
                    object : TypeToken<Map<String, Any>>() {}.type
                )?.mapValues { it.value.toString() }
            }.getOrNull() ?: emptyMap()

            trackEvent(Event(event, parsed))
        }

        @JavascriptInterface
        fun onReady() {
            logger.debug("onReady")
        }

        @JavascriptInterface
        fun onRedirect() {
            logger.debug("onRedirect")
            finish()
        }
    }

    /**
     * If appAnalytics has not been injected yet, the event is dropped instead of throwing.
     */
    private fun trackEvent(event: Event) {
        if (::appAnalytics.isInitialized) {
            appAnalytics.sendEvent(event)
        }
    }

    /**
     * Fixed payload that marks the support chat as opened from the secret-word screen.
     */
    object SecretWordSupportClickedEvent : Event(
        "support_opened",
        mapOf("origin" to "secret_word")
    )
}
