/*
 * Hosts the KYC wizard, a local HTML asset, in a WebView and connects it to native features.
 * onInjected loads kyc-wizard.html with the website URL as its base. After each finished page
 * load, an init script built from the KycWizardInitDataFactory output runs in the page. The page
 * calls back through the "Android" JavaScript interface to close, redirect or log analytics, and
 * link clicks go to the Navigator instead of loading in place. Camera access and uploads pass
 * through shared fields (pendingPermissionRequest, filePathCallback, tempImageFile), which are set
 * when the page asks and cleared once the matching result arrives.
 */
package com.miralio.android.pa.presentation.kyc.web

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.SecretWordSupportClickedEvent
import com.miralio.android.pa.databinding.ActivityKycWebBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.uikit.R as UikitR
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.kyc.api.presentation.wizard.models.KycWizardArgs
import com.miralio.features.kyc.impl.presentation.commons.models.InitData
import com.miralio.features.kyc.impl.presentation.wizard.factories.KycWizardInitDataFactory
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

class KYCWebActivity : DaggerProfileActivity() {
    companion object {
        /**
         * These request codes go to the older startActivityForResult and requestPermissions calls.
         * onActivityResult and onRequestPermissionsResult match on them to tell the chooser flow
         * from the camera permission flow.
         */
        const val FILE_CHOOSER_REQUEST = 1
        const val PERMISSION_CAMERA_REQUEST = 2

        /**
         * With forResult set, the caller later receives a result under that request code; with
         * null, the activity is started without expecting a result.
         */
        fun start(activity: Activity, args: KycWizardArgs, forResult: Int? = null) {
            val intent = createIntent(activity, args)
            forResult?.let { activity.startActivityForResult(intent, it) }
                ?: activity.startActivity(intent)
        }

        /**
         * The args go under the "args" key, which wizardArgs reads back, so both sides must use
         * the same key.
         */
        fun createIntent(context: Context, args: KycWizardArgs): Intent = Intent(context, KYCWebActivity::class.java)
            .putExtra("args", args)

        /**
         * Builds a javascript: URL that calls the page's init function. The two origins are placed
         * inside single quotes, while configJson is pasted in raw and must already be a valid
         * JavaScript expression. For origins a and b with config {"x":1}, the page runs init('a',
         * 'b', {"x":1}).
         */
        private fun buildInitScript(initData: InitData): String = """
                javascript: init(
                    '${initData.originUrl}',
                    '${initData.parentOriginUrl}', 
                    ${initData.configJson}
                )
            """.trimIndent()
    }

    @Inject
    lateinit var initDataFactory: KycWizardInitDataFactory

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    /**
     * Holds the page's upload callback between onShowFileChooser and the chooser or permission
     * result. It is nulled after each answer, so the same callback is not answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Cache file the camera app writes into. It is the fallback result when the chooser returns no
     * data URI, and it is deleted on destroy.
     */
    private var tempImageFile: File? = null
    /**
     * The WebView camera request, parked while the runtime permission dialog is showing.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * The extras are read lazily, on first use. The !! makes the activity fail if it was started
     * without args, so callers should use createIntent. On Tiramisu and later the typed
     * BundleCompat overload is used; older versions use the untyped getParcelable.
     */
    private val wizardArgs: KycWizardArgs by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(intent.extras!!, "args", KycWizardArgs::class.java)!!
        } else {
            intent.extras!!.getParcelable<KycWizardArgs>("args")!!
        }
    }
    private val binding by lazy { ActivityKycWebBinding.inflate(layoutInflater) }

    /**
     * The content view is set before the back navigation and inset setup touch the toolbar. The
     * clients and the bridge are attached before the HTML loads, so the first load reaches them.
     */
    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(binding.root)
        setUpBackNavigation()
        setUpInsets()
        val myWebView = binding.webView
        // JavaScript is needed for the init script and the bridge, and DOM storage lets the wizard
        // keep state. Dropping the gesture requirement lets media such as a camera preview start
        // without a tap.
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.mediaPlaybackRequiresUserGesture = false

        // Theme switching runs in a coroutine tied to the activity lifecycle, so it may finish
        // after the HTML has started loading.
        lifecycleScope.launch {
            webViewThemeSwitcher.enabledThemeSwitching(myWebView.settings)
        }

        // Handle page finished
        myWebView.webViewClient = object : WebViewClient() {
            // Runs after every finished load and injects the init call with fresh data from the
            // factory each time.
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
                logger.debug("ERROR ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                logger.debug("ERROR ${error?.errorCode} ${error?.description}")
            }

            // Every SSL error is cancelled, so a page with a certificate error does not load.
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                handler?.cancel()
            }

            // Returning true keeps every navigation out of this WebView. Mailto links go to the
            // send flow, and any other URL opens in a separate web view screen titled with the app
            // name.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val url: Uri = request.url
                if (url.scheme == "mailto") {
                    navigator.toSendUri(this@KYCWebActivity, url)
                } else {
                    navigator.toWebView(
                        this@KYCWebActivity,
                        url.toString(),
                        getString(R.string.app_name)
                    )
                }
                return true
            }
        }

        // Bridge: onClose, onReady, onRedirect, onLogEvent
        myWebView.addJavascriptInterface(JavaScriptInterface(), "Android")
        myWebView.webChromeClient = object : WebChromeClient() {
            // Only video capture is handled; other resources in the request are neither granted
            // nor denied. If the camera permission is already held, the resource is granted at
            // once. Otherwise the request is parked, and handleCameraPermissionResult answers it
            // after the system dialog.
            override fun onPermissionRequest(request: PermissionRequest) {
                request.resources.forEach { resource ->
                    if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                        val hasPermission =
                            checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        if (hasPermission) {
                            request.grant(arrayOf(resource))
                        } else {
                            pendingPermissionRequest = request
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                }
            }

            // Stores the page's callback and returns true. This tells the WebView the callback
            // will be answered later, by onActivityResult or onRequestPermissionsResult.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?,
            ): Boolean {
                this@KYCWebActivity.filePathCallback = filePathCallback
                openImageChooser()
                return true
            }
        }

        // Load kyc-wizard.html from assets with the website as base URL
        val htmlContent = assets.open("kyc-wizard.html").bufferedReader().use { it.readText() }
        // Using the website URL as the base gives the asset page that origin, so relative URLs
        // resolve against the website.
        myWebView.loadDataWithBaseURL(
            appConfig.websiteUrl,
            htmlContent,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handleCameraPermissionResult(isGranted)
        }

    /**
     * Answers the parked request once and then clears it, so a result arriving with nothing parked
     * does nothing.
     */
    private fun handleCameraPermissionResult(isGranted: Boolean) {
        val request = pendingPermissionRequest
        if (isGranted) {
            request?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request?.deny()
        }
        pendingPermissionRequest = null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Reached when openImageChooser asks for the camera permission. On grant the chooser opens
        // again; on denial the page receives null, which releases its file input.
        if (requestCode == PERMISSION_CAMERA_REQUEST) {
            if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                openImageChooser()
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    private fun loadKycPage() {
        val url = initDataFactory.create(wizardArgs)
        binding.webView.loadUrl(buildInitScript(url))
    }

    /**
     * When the camera permission is missing, hasCamera is true: the method asks for the permission
     * and returns, and onRequestPermissionsResult calls back in. Otherwise it builds an image
     * picker and adds camera capture as an extra option in the same chooser.
     */
    private fun openImageChooser() {
        val hasCamera = checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

        if (hasCamera) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA_REQUEST)
            return
        }

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file is created before the chooser opens because the camera app needs an output URI
        // up front. Each call makes a new file, and only the latest one is tracked.
        val photoFile = File.createTempFile("kyc", ".jpg", cacheDir)
        tempImageFile = photoFile
        val photoURI = createFileUri(photoFile)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // These flags let the camera app write to and read the private cache file through the
        // provider URI.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        val chooser = Intent.createChooser(getContentIntent, null)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
        startActivityForResult(chooser, FILE_CHOOSER_REQUEST)
    }

    /**
     * The authority must match the FileProvider declared in the manifest, or getUriForFile throws.
     */
    private fun createFileUri(file: File): Uri {
        return FileProvider.getUriForFile(
            this,
            "com.miralio.android.pa.provider",
            file
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On success, a picked file's data URI wins. When there is none, as when the camera wrote
        // to EXTRA_OUTPUT, the temp file's URI is returned. Any other result code sends null.
        if (requestCode == FILE_CHOOSER_REQUEST) {
            val results = if (resultCode == RESULT_OK) {
                val uri = data?.data ?: tempImageFile?.let { createFileUri(it) }
                uri?.let { arrayOf(it) }
            } else null

            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Asks the state machine for an update, deletes the last capture file and detaches the bridge
     * from the WebView.
     */
    override fun onDestroyIfInjected() {
        stateMachine.requestUpdate()
        tempImageFile?.delete()
        binding.webView.removeJavascriptInterface("Android")
    }

    /**
     * Each listener applies its inset only once, because the listener can fire repeatedly and each
     * pass would add to the existing padding. For example, with a 24px status bar and zero
     * padding, the toolbar's top padding becomes 24 and stays 24 on later passes. The WebView
     * takes the bottom inset the same way.
     */
    private fun setUpInsets() {
        var done = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { v, w ->
            val i = w.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!done) {
                v.setPaddingRelative(
                    v.paddingStart,
                    v.paddingTop + i.top,
                    v.paddingEnd,
                    v.paddingBottom
                )
                done = true
            }
            w
        }
        var done2 = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.webView) { v, w ->
            val i = w.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!done2) {
                v.setPaddingRelative(
                    v.paddingStart,
                    v.paddingTop,
                    v.paddingEnd,
                    v.paddingBottom + i.bottom
                )
                done2 = true
            }
            w
        }
    }

    private fun setUpBackNavigation() {
        // System back and the toolbar icon both end here: the state machine is told of the cancel,
        // then the activity finishes.
        onBackPressedDispatcher.addCallback {
            stateMachine.onCancel(this@KYCWebActivity)
            finish()
        }
        binding.toolbarView.apply {
            // The icon goes through the dispatcher so that it shares the cancel handling with
            // system back.
            setNavigationIconClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            addActionView(UikitR.drawable.uikit_icon_message)
                .setOnClickListener(::onSecretWordSupportClicked)
        }
    }

    private fun onSecretWordSupportClicked(@Suppress("unused") view: View) {
        trackEvent(SecretWordSupportClickedEvent)
        navigator.toChat(this)
    }

    fun trackEvent(event: Event) {
        // Skips the event when injection has not yet set appAnalytics, instead of throwing the
        // uninitialized lateinit error.
        if (::appAnalytics.isInitialized) {
            appAnalytics.sendEvent(event)
        }
    }

    // JS interface
    inner class JavaScriptInterface {
        /**
         * The WebView calls bridge methods on its own background thread, not on the main thread.
         */
        @JavascriptInterface
        fun onReady() {
            logger.debug("onReady")
        }

        @JavascriptInterface
        fun onClose() {
            logger.debug("onClose")
            finish()
        }

        @JavascriptInterface
        fun onRedirect() {
            logger.debug("onRedirect")
            finish()
        }

        @JavascriptInterface
        fun onLogEvent(eventName: String, eventData: String?) {
            logger.debug("onLogEvent($eventName, $eventData)")
            val params: Map<String, String> = runCatching {
                val typeToken = object : TypeToken<Map<String, Any>>() {}.type
                val data = Gson().fromJson<Map<String, Any>?>(eventData, typeToken)
                data?.mapValues { (_, value) ->
                    value.toString()
                }.orEmpty()
            }.getOrDefault(emptyMap())
            trackEvent(Event(name = eventName, attrs = params))
        }
    }
}
