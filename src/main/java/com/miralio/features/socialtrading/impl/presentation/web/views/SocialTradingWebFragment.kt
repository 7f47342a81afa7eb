/*
 * Hosts a WebView that loads a bundled HTML template under the personal area URL and, once a page
 * on that host finishes loading, starts the strategy flow by running a JavaScript init call with a
 * JSON config holding the access token, language, action and fingerprint. The page calls back
 * through an object registered as "Android": run routes to payment, withdrawal or KYC screens,
 * strategyCreated records the new account, and shareStrategy opens a share sheet. File uploads
 * from the page go through a camera permission check and a chooser that offers both gallery and
 * camera. The WebView's upload callback waits in a field until the chooser result arrives, and
 * camera temp files are deleted with the view. Back presses step back in WebView history only
 * after navigation has left the personal area; otherwise they finish the activity.
 */
package com.miralio.features.socialtrading.impl.presentation.web.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getLatestLanguage
import com.miralio.core.utils.performBackPressed
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalytics
import com.miralio.features.socialtrading.impl.databinding.FragmentSocialTradingWebBinding
import com.miralio.features.socialtrading.impl.domain.usecases.SelectAccountUseCase
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingWebRouter
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.File
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch

class SocialTradingWebFragment : DaggerViewBindingFragment<FragmentSocialTradingWebBinding>(
    // Reflective inflater, cached per binding class in Binding.inflaters
    factory = (Binding.inflaters[FragmentSocialTradingWebBinding::class.java]
        as ((LayoutInflater, ViewGroup?) -> FragmentSocialTradingWebBinding)?)
        ?: run {
            /**
             * On a cache miss the static inflate(LayoutInflater, ViewGroup, boolean) is found once
             * by reflection, and invoke gets a null receiver because the method is static.
             */
            val method = FragmentSocialTradingWebBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * attachToParent is always false, so the inflater never adds the root view to the
             * container itself.
             */
            val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as FragmentSocialTradingWebBinding
            }
            /**
             * Storing the lambda lets later instances of this fragment skip the reflection lookup.
             */
            Binding.inflaters[FragmentSocialTradingWebBinding::class.java] = inflater
            inflater
        }
) {

    companion object {

        /**
         * The bundle becomes the fragment arguments, and initStrategyFlow reads the boolean
         * "ACTION_CREATE" from it.
         */
        fun getInstance(args: Bundle?) = SocialTradingWebFragment().apply {
            arguments = args
        }

        /**
         * Builds a javascript: URL in which the URL and language are single-quoted string literals
         * and configJson is inserted raw, so it reaches the page as an object literal; trimIndent
         * strips the common leading indent.
         */
        private fun jsInitCall(socialTradingUrl: String, language: String, configJson: String) = """
                javascript: initCreateStrategyFlow(
                    '${socialTradingUrl}',
                    '${language}',
                    $configJson
                )
            """.trimIndent()

    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var socialTradingWebRouter: SocialTradingWebRouter

    @Inject
    lateinit var socialTradingAnalytics: SocialTradingAnalytics

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var selectAccountUseCase: SelectAccountUseCase

    @Inject
    lateinit var buildConfig: BuildConfig

    // Sent to the page as parentFingerPrint inside the afc block of the frame config.
    @Inject
    @Named("Fingerprint")
    lateinit var fingerprint: String

    // Set by the page's strategyCreated callback; once true, later init calls send a null action,
    // so reloading the template does not start creation again.
    private var strategyCreated = false
    // Only ever set to true, so after the first page outside the personal area starts loading it
    // stays true for this fragment instance.
    private var navigatedAway = false

    // Pending upload callback from the WebView; every path that ends a chooser flow answers it,
    // with a value or null, and then clears it.
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    // Temp file of the latest camera launch, used as the result when the chooser returns OK with
    // no data URI.
    private var cameraPhotoFile: File? = null
    // Holds every temp file created across launches, so onDestroyView can delete them all, not
    // just the latest.
    private val cameraPhotoFiles = mutableListOf<File>()

    // Registered as a field initializer because activity result launchers must be registered
    // before the fragment reaches STARTED.
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onCameraPermissionResult(granted)
    }

    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFileChooserResult(result)
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        // On denial the chooser is not opened and the WebView callback is answered with null.
        if (granted) {
            // openFileChooser checks the permission again, which now passes, and goes on to build
            // the chooser.
            openFileChooser()
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    // A gallery pick returns its URI in the result data, while a camera capture written to
    // EXTRA_OUTPUT often returns none, so the temp file's content URI is used instead; either way
    // the WebView gets a one-element array, or null when there is no URI or the user cancels.
    private fun onFileChooserResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data ?: cameraPhotoFile?.let { getFileUri(it) }
            val results = uri?.let { arrayOf(it) }
            filePathCallback?.onReceiveValue(results)
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        // Cleared after answering so a callback is never answered twice and the next chooser
        // starts fresh.
        filePathCallback = null
    }

    // FileProvider resolves the authority "<applicationId>.provider"; getUriForFile throws if no
    // provider with that authority covers the cache directory.
    private fun getFileUri(file: File): Uri = FileProvider.getUriForFile(
        requireContext(),
        "${buildConfig.applicationId}.provider",
        file
    )

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the same number passed to openKYCScreen in run; on return the template is
        // reloaded, and its page finish runs the init call again.
        if (requestCode == 100) {
            loadHtmlTemplate()
        }
    }

    override fun onDestroyView() {
        // The temp photos from all camera launches are deleted with the view.
        cameraPhotoFiles.forEach { it.delete() }
        cameraPhotoFiles.clear()
        // Same name used in addJavascriptInterface, so the page loses access to the bridge before
        // the view is torn down.
        binding.webView.removeJavascriptInterface("Android")
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setUpInsets()

        // Tied to viewLifecycleOwner so the callback is removed with the view; the template's own
        // history is never stepped back through, because going back needs navigatedAway.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack() && navigatedAway) {
                    binding.webView.goBack()
                } else {
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // A process-wide WebView setting that follows the build's debug flag.
        WebView.setWebContentsDebuggingEnabled(buildConfig.isDebug)

        binding.webView.apply {
            // JavaScript must be on for the javascript: URL in initStrategyFlow to run at all.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // Runs in the fragment's lifecycleScope, so it can finish after loadHtmlTemplate below
            // has already started loading.
            lifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(settings)
            }

            // Exposes only the methods of JavaScriptInterface marked @JavascriptInterface, under
            // window.Android in the page.
            addJavascriptInterface(JavaScriptInterface(), "Android")

            webViewClient = object : WebViewClient() {

                private fun isUrlContainsPersonalAreaUrl(url: String?): Boolean {
                    // A URL counts as inside the personal area only when it starts with the
                    // personal area URL and has the same host.
                    return url != null && url.startsWith(appConfig.traderPersonalAreaUrl) &&
                        Uri.parse(url).host == Uri.parse(appConfig.traderPersonalAreaUrl).host
                }

                // loadDataWithBaseURL reports the base URL, the personal area URL, as the page
                // URL, so the template's finish passes the check and triggers the init call.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (isUrlContainsPersonalAreaUrl(url)) {
                        initStrategyFlow()
                    }
                }

                // Any page start outside the personal area enables WebView back navigation in the
                // back callback.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (!isUrlContainsPersonalAreaUrl(url)) {
                        navigatedAway = true
                    }
                }

                // Load errors are only logged; the page is left as the WebView shows it.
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

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    val code = errorResponse?.statusCode
                    val reason = errorResponse?.reasonPhrase
                    logger.debug("ERROR $code $reason")
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    if (buildConfig.isDebug) handler?.proceed() else handler?.cancel()
                }

                // Play Store links open outside the WebView as ACTION_VIEW in a new task;
                // runCatching drops the failure when no app can handle them, and returning true
                // stops the WebView from loading the link. Every other URL gets the default
                // handling.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val uri = request?.url
                    val url = uri?.toString()
                    if (url?.startsWith("https://play.google.com") == true) {
                        val playStoreIntent = Intent(Intent.ACTION_VIEW)
                        playStoreIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        playStoreIntent.data = uri
                        runCatching { startActivity(playStoreIntent) }
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webChromeClient = object : WebChromeClient() {

                // Returning true tells the WebView the app will answer the callback, which
                // onFileChooserResult or onCameraPermissionResult later does.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    this@SocialTradingWebFragment.filePathCallback = filePathCallback
                    openFileChooser()
                    return true
                }
            }
        }

        loadHtmlTemplate()
    }

    // getColor returns an ARGB int, and toHexString followed by substring(2) drops the alpha byte:
    // 0xFFF5F5F5 gives "fff5f5f5", then "f5f5f5", which replaces every
    // "backgroundColorPlaceholder" in the template.
    private fun loadHtmlTemplate() {
        val colorInt = ContextCompat.getColor(
            requireContext(),
            com.miralio.android.uikit.R.color.light_background_default
        )
        val hexColor = Integer.toHexString(colorInt).substring(2)

        val htmlTemplate = requireContext().assets
            .open("social_trading.html")
            .bufferedReader()
            .use { it.readText() }
            .replace("backgroundColorPlaceholder", hexColor)

        // The personal area URL as base gives the template that origin, which is what
        // onPageFinished checks before starting the flow.
        binding.webView.loadDataWithBaseURL(
            appConfig.traderPersonalAreaUrl, htmlTemplate, "text/html", "UTF-8", null
        )
    }

    private fun initStrategyFlow() {
        // Without an access token nothing is sent and the page stays on the template.
        val accessToken = loginManager.accessToken ?: return

        val latestLanguage = Locale.getDefault().getLatestLanguage()
        val socialTradingUrl = appConfig.socialTradingUrl

        val arguments = this.arguments

        // "create" is sent only while the arguments ask for it and no strategy has been reported
        // yet: ACTION_CREATE true with strategyCreated false gives "create", and a reload after
        // the strategyCreated callback gives null.
        val action = if (arguments?.getBoolean("ACTION_CREATE") == true && !strategyCreated) {
            "create"
        } else {
            null
        }

        val afcConfig = AFCConfig(fingerprint = fingerprint, domain = appConfig.traderPersonalAreaUrl)
        val frameConfig = FrameConfig(accessToken, latestLanguage, socialTradingUrl, "mta", action, afcConfig)
        val jsInitCall = jsInitCall(socialTradingUrl, frameConfig.language, Gson().toJson(frameConfig))


        // Loading a javascript: URL runs the call inside the current page instead of navigating.
        binding.webView.loadUrl(jsInitCall)
    }

    private fun openFileChooser() {
        // On denial the permission is requested and the flow resumes in onCameraPermissionResult.
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Each call makes a new temp jpg in cacheDir; the camera app writes to it through a
        // content URI with read and write grants.
        val photoFile = File.createTempFile("strategy", ".jpg", requireContext().cacheDir)
        cameraPhotoFile = photoFile
        cameraPhotoFiles.add(photoFile)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(photoFile))

        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/jpg", "image/png", "image/webp"))
        }

        // The chooser wraps the gallery intent, and the camera intent is added as an initial
        // intent so both choices appear in one dialog.
        val chooserIntent = Intent.createChooser(galleryIntent, null)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

        fileChooserLauncher.launch(chooserIntent)
    }

    private fun setUpInsets() {
        // System bar insets are applied as padding only once per view
        var toolbarInsetsApplied = false
        // Inset listeners can fire many times, so each flag makes its padding grow by the inset
        // only once; the toolbar takes the top inset and the WebView the bottom inset, and the
        // insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                view.setPaddingRelative(view.paddingStart, view.paddingTop + insets.top, view.paddingEnd, view.paddingBottom)
                toolbarInsetsApplied = true
            }
            windowInsets
        }
        var webViewInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.webView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!webViewInsetsApplied) {
                view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom + insets.bottom)
                webViewInsetsApplied = true
            }
            windowInsets
        }
    }

    private fun setupToolbar() {
        binding.toolbarView
            .setNavigationIconClickListener { performBackPressed() }
        // The support action icon opens the support screen through the router.
        binding.toolbarView
            .addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_message)
            .setOnClickListener { view -> onSupportClick(view) }
    }

    private fun onSupportClick(v: View) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.let { context -> socialTradingWebRouter.openSupportScreen(context) }
    }

    // Shape Gson parses from run(): an action name plus an optional flat map of string params.
    data class RunPayload(
        @SerializedName("action")
        val action: String,
        @SerializedName("params")
        val params: Map<String, String>?
    )

    // Serialized under "afc" in the frame config, with the JSON names given here.
    data class AFCConfig(
        @SerializedName("parentFingerPrint")
        val fingerprint: String,
        @SerializedName("domain")
        val domain: String
    )

    // Gson skips null fields unless configured to serialize them, so when action is null the
    // "action" key is left out of the JSON.
    data class FrameConfig(
        @SerializedName("jwt")
        val jwt: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("st_public_domain")
        val publicDomain: String,
        @SerializedName("parent")
        val parent: String,
        @SerializedName("action")
        val action: String?,
        @SerializedName("afc")
        val afc: AFCConfig
    )

    // An inner class, so bridge calls can reach the fragment's fields, router and injected
    // objects.
    inner class JavaScriptInterface {

        @JavascriptInterface
        fun run(payload: String) {
            logger.debug("run: $payload")
            try {
                val payload = gson.fromJson(payload, RunPayload::class.java)
                when (payload.action) {
                    "deposit" -> payload.params?.get("accountNumber")?.also { accountId ->
                        socialTradingWebRouter.openPaymentScreen(requireActivity(), accountId)
                    }

                    "withdrawal" -> payload.params?.get("accountNumber")?.also { accountId ->
                        socialTradingWebRouter.openWithdrawalScreen(requireActivity(), accountId)
                    }

                    "kyc" -> socialTradingWebRouter.openKYCScreen(requireActivity(), 100)
                }
            } catch (e: Exception) {
                logger.error(e)
            }
        }

        @JavascriptInterface
        fun strategyCreated(payload: String) {
            logger.debug("strategyCreated: $payload")
            // The flag is set before the payload is parsed, so even an unreadable payload stops
            // later init calls from sending "create".
            strategyCreated = true

            // The account is tracked and selected only when the payload holds an accountNumber.
            getPayloadData(payload, "accountNumber")?.let { accountId ->
                socialTradingAnalytics.trackAccountCreated(accountId)
                selectAccountUseCase.execute(accountId)
            }
        }

        @JavascriptInterface
        fun shareStrategy(payload: String) {
            logger.debug("shareStrategy: $payload")
            // Without a url key nothing is shared; otherwise the url goes out as plain text
            // through a chooser.
            getPayloadData(payload, "url")?.also { url ->
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, url)
                    type = "text/plain"
                }.let { Intent.createChooser(it, null) }.run {
                    startActivity(this)
                }
            }
        }

        /**
         * Parses the payload as a flat string map, so {"accountNumber":"123"} with key
         * "accountNumber" gives "123"; malformed JSON or a JSON null gives null data, which is
         * read as an empty map and returns null.
         */
        private fun getPayloadData(payload: String, key: String): String? {
            val data: Map<String, String>? = try {
                val mapType = object : TypeToken<Map<String, String>>() {}.type
                Gson().fromJson<Map<String, String>>(payload, mapType)
            } catch (_: Throwable) {
                null
            }
            return (data ?: emptyMap())[key]
        }
    }
}
