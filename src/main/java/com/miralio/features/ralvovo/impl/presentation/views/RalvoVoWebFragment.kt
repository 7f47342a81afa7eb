/*
 * Hosts a WebView that shows a bundled HTML page and handles the page's back navigation, insets
 * and file uploads. onViewCreated sets up the toolbar, insets and back handling, then enables
 * JavaScript, attaches the bridge and both clients, each given this fragment, and loads the page.
 * For uploads, openImagePicker first asks for camera permission if it is denied, then opens a
 * chooser of gallery and camera. The two result launchers answer filePathCallback once and clear
 * it. The camera temp files are shared by openImagePicker, the result handler and onDestroyView,
 * and reloadWebViewOnStart is carried through saved state to trigger a reload in onStart.
 */
package com.miralio.features.ralvovo.impl.presentation.views

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import hp.LanguageRepository
import `in`.StartupConfig
import javax.inject.Inject
import app.util4.SessionHolder
import app.session4.SessionManager2
import app.aboutapp.bindWebSettings
import app.crypto2.FragmentUtils
import app.analytics8.AppAnalyticsHolder
import t70.RalvoVoWebBinding
import app.auth3.TaggedHolder
import app.navigation13.ScreenFactory
import com.google.gson.Gson
import xw1.JsonField
import y51.WebViewThemeSwitcher
import com.miralio.core.utils.Binding
import java.io.File

/**
 * The cached inflater is stored untyped in the shared map, so it is cast back to the binding's
 * factory signature here.
 */
internal class RalvoVoWebFragment :
    DaggerViewBindingFragment<RalvoVoWebBinding>(
        // The binding's static inflate method is looked up reflectively once and cached per binding class.
        Binding.inflaters.getOrPut(RalvoVoWebBinding::class.java) {
            RalvoVoWebBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { inflate ->
                    { inflater: LayoutInflater, parent: ViewGroup? ->
                        inflate.invoke(null, inflater, parent, false) as RalvoVoWebBinding
                    }
                }
        } as (LayoutInflater, ViewGroup?) -> RalvoVoWebBinding,
    ) {

    @Inject lateinit var ralvoVoWebRouter: SessionHolder
    @Inject lateinit var navigationHelper: SessionManager2
    @Inject lateinit var ralvoVoRepository: AppAnalyticsHolder
    @Inject lateinit var featureFlags: TaggedHolder
    @Inject lateinit var webViewThemeSwitcher: WebViewThemeSwitcher
    var pendingUrl: String? = null
    @Inject lateinit var gson: Gson
    @Inject lateinit var appConfig: StartupConfig
    @Inject lateinit var buildConfig: ScreenFactory
    @Inject lateinit var localeProvider: LanguageRepository

    var webViewReady = false
    // Pending upload request from the page; each launcher answers it exactly once and then sets it
    // to null, so a later result can't answer an old request.
    var filePathCallback: ValueCallback<Array<Uri>?>? = null
    // Latest camera output file, used as the upload result when the activity result carries no
    // data URI.
    var cameraImageFile: File? = null
    // Every temp file created while this view exists, so all of them can be deleted in
    // onDestroyView, not only the latest.
    val cameraImageFiles = mutableListOf<File>()
    /** Restored from saved state; when set, the page is reloaded on the next onStart. */
    private var reloadWebViewOnStart = false

    // On grant, openImagePicker runs again and now gets past its permission check; on denial the
    // page gets null, which ends its pending upload request.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            openImagePicker()
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val uri = if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data
                ?: cameraImageFile?.let { file ->
                    FileProvider.d(requireContext(), file)
                }
        } else null
        // The callback expects an array, so a single URI is wrapped as a one-element array and
        // null is passed as it is.
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        filePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false on first creation, when there is no saved state.
        reloadWebViewOnStart = savedInstanceState?.getBoolean("reloadWebViewOnStart") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation icon closes the whole activity rather than going back in the page
        // history.
        requireBinding().toolbarView.setNavigationIconClickListener { requireActivity().finish() }
        requireBinding().toolbarView.addAction(R.drawable.uikit_icon_message).setOnClickListener {
            navigationHelper.navigate(requireActivity(), "support-chat")
        }
        requireBinding().toolbarView.setTitle(getString(R.string.copy_trading_title))

        // Insets are added only once so that re-dispatched insets don't stack up the padding.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().toolbarView) { v, insets ->
            if (!toolbarInsetsApplied) {
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.setPadding(v.paddingLeft, v.paddingTop + topInset, v.paddingRight, v.paddingBottom)
                toolbarInsetsApplied = true
            }
            // The insets are returned unconsumed so that other views still receive them.
            insets
        }

        // Same one-time pattern as the toolbar, adding the system bar bottom inset so page content
        // stays above the navigation bar.
        var webViewInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().webView) { v, insets ->
            if (!webViewInsetsApplied) {
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom + bottomInset)
                webViewInsetsApplied = true
            }
            insets
        }

        // Back steps through the WebView history first and closes the activity only when there is
        // no earlier page.
        FragmentUtils.createBackCallback(this) {
            if (requireBinding().webView.canGoBack()) {
                requireBinding().webView.goBack()
            } else {
                requireActivity().finish()
            }
        }

        requireBinding().webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewThemeSwitcher.bindWebSettings(viewLifecycleOwner, settings)
            // The bridge is registered under the name "Android", and onDestroyView removes it
            // under the same name, so the two strings must match.
            addJavascriptInterface(RalvoVoJsBridge(this@RalvoVoWebFragment), "Android")
            webViewClient = RalvoVoWebViewClient(this@RalvoVoWebFragment)
            webChromeClient = RalvoVoWebChromeClient(this@RalvoVoWebFragment)
            // Called last, so the first load already goes through the clients and bridge set
            // above.
            loadPage()
        }
    }

    override fun onStart() {
        super.onStart()
        if (reloadWebViewOnStart) {
            // The flag is cleared after loading so the page reloads only on the first onStart
            // after a restore.
            loadPage()
            reloadWebViewOnStart = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads.
        outState.putBoolean("reloadWebViewOnStart", reloadWebViewOnStart)
    }

    override fun onDestroyView() {
        // This removes the camera temp files of all launches together with the view.
        cameraImageFiles.forEach { it.delete() }
        cameraImageFiles.clear()
        requireBinding().webView.removeJavascriptInterface("Android")
        super.onDestroyView()
    }

    fun loadPage() {
        // The color int is ARGB, and substring(2) drops the alpha digits; for example 0xFFF5F5F5
        // gives "fff5f5f5", which becomes "f5f5f5".
        val backgroundHex = Integer.toHexString(
            ContextCompat.getColor(requireContext(), R.color.light_background_default),
        ).substring(2)

        // The asset contains a literal placeholder that is replaced by the hex color, so the page
        // background matches the theme.
        val html = requireContext().assets.open("copy_trading.html")
            .bufferedReader().use { it.readText() }
            .replace("backgroundColorPlaceholder", backgroundHex)

        // The base URL from the startup config gives the inline HTML that origin for relative
        // links and requests; the history URL is null.
        requireBinding().webView.loadDataWithBaseURL(
            appConfig.startupConfigRepository.config.urls.baseUrl,
            html,
            "text/html",
            "UTF-8",
            null,
        )
    }

    fun openImagePicker() {
        // Only an explicit denial triggers the request; the permission launcher calls back into
        // this method when permission is granted.
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
            // A new temp file is made on each call; the latest one is kept for the result handler,
            // and all of them for the cleanup.
            val tempFile = File.createTempFile("strategy", ".jpg", requireContext().cacheDir)
            cameraImageFile = tempFile
            cameraImageFiles.add(tempFile)
            val uri = FileProvider.d(requireContext(), tempFile)
            it.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/jpeg", "image/jpg", "image/png", "image/webp"),
            )
        }

        // The gallery intent is the chooser's main target and the camera is added as an extra
        // option; whichever the user picks returns to filePickerLauncher.
        filePickerLauncher.launch(
            Intent.createChooser(galleryIntent, null).apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
            },
        )
    }

    // JSON shape mapped by the JsonField names, with params optional; @Keep stops code shrinking
    // from renaming or removing the fields.
    @Keep
    data class RunPayload(
        @JsonField("action") val action: String,
        @JsonField("params") val params: Map<String, String>?,
    )

    // Only role may be absent; the afc object is nested and has its own two required fields.
    @Keep
    data class FrameConfig(
        @JsonField("jwt") val jwt: String,
        @JsonField("language") val language: String,
        @JsonField("st_public_domain") val publicDomain: String,
        @JsonField("parent") val parent: String,
        @JsonField("role") val role: String?,
        @JsonField("afc") val afc: AFCConfig,
    )

    @Keep
    data class AFCConfig(
        @JsonField("parentFingerPrint") val fingerprint: String,
        @JsonField("domain") val domain: String,
    )
}
