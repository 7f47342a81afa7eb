/*
 * Hosts a WebView that shows a social trading page built from a bundled HTML asset, and lets that
 * page pick images from files or the camera. When the view is created, the fragment wires the
 * toolbar, inset listeners, a lifecycle observer, JavaScript settings, a bridge object named
 * "Android" and the web and chrome clients, then loads the page. loadHtmlPage fills the theme
 * background colour into the template and loads it under the configured base URL.
 * launchFileChooser first makes sure camera permission is granted, then opens a chooser; both
 * results go to FragmentResultCallback instances. Temp camera files and the bridge are released
 * with the view, and a reload flag survives state saving so that onStart reloads the page once.
 */
package com.miralio.features.socialtrading.impl.presentation.views

import actions.ToolbarActionListener
import analytics.AnalyticsTracker
import build.BuildConfig
import callbacks.ObserverCallback
import colors.ColorResolver
import config.AppConfig
import databinding.SocialTradingWebBinding
import experiments.Experiment
import app.flow11.ExperimentManager
import fragments.FragmentCallbacks
import inflation.BindingInflaterCache
import insets.WindowInsetsSupport
import json.JsonFieldName
import navigation.ToolbarNavigationListener
import reflection.ReflectionFunction
import router.SocialTradingWebRouter
import session.UserSession
import settings.AppSettings
import strategy.StrategyViewModel
import theme.WebViewThemeSwitcher
import viewmodel.SocialTradingViewModel

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback

import androidx.annotation.Keep
import androidx.core.content.FileProvider
import androidx.fragment.app.f0_2

import com.miralio.android.uikit.R.drawable as CommonDrawables
import com.miralio.commons.ui.R.string as CommonStrings
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.socialtrading.impl.R

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

import javax.inject.Inject

import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

// Inflate method is looked up by name and cached per binding class
@Suppress("UNCHECKED_CAST")
private fun socialTradingWebBindingInflater(): (LayoutInflater, ViewGroup?) -> SocialTradingWebBinding {
    // The cache is shared, so reflection runs at most once per binding class and later calls
    // return the stored function.
    val inflaters = BindingInflaterCache.inflaters
    val cached = inflaters[SocialTradingWebBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> SocialTradingWebBinding
    }
    // This needs the static inflate(LayoutInflater, ViewGroup, boolean) signature; getMethod
    // throws NoSuchMethodException if the binding lacks it.
    val method = SocialTradingWebBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    val inflater = ReflectionFunction(method, 13)
    // The wrapper is stored before returning, so later fragment instances skip the lookup.
    inflaters[SocialTradingWebBinding::class.java] = inflater
    return inflater as (LayoutInflater, ViewGroup?) -> SocialTradingWebBinding
}

/**
 * The inflater is built while the constructor arguments are evaluated, so the cache is filled
 * before the base class receives it.
 */
class SocialTradingWebFragment :
    DaggerViewBindingFragment<SocialTradingWebBinding>(socialTradingWebBindingInflater()) {

    @Inject
    lateinit var socialTradingWebRouter: SocialTradingWebRouter

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var socialTradingViewModel: SocialTradingViewModel

    @Inject
    lateinit var strategyViewModel: StrategyViewModel

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    var lastUrl: String? = null

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var buildConfig: BuildConfig

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var experimentManager: ExperimentManager

    var pageLoaded = false
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Each call to launchFileChooser adds one new temp file here, whether or not a photo is taken,
     * and onDestroyView deletes them all.
     */
    val cameraImageFiles = mutableListOf<File>()

    /**
     * Both launchers are field initializers because AndroidX requires registerForActivityResult to
     * be called before the fragment is created; the permission result goes to callback 0 and the
     * chooser result to callback 1.
     */
    val permissionLauncher =
        registerForActivityResult(f0_2(2), FragmentResultCallback(this, 0))
    val fileChooserLauncher =
        registerForActivityResult(f0_2(3), FragmentResultCallback(this, 1))

    var reloadOnStart: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is restored only from a saved bundle, so a fresh start leaves it false.
        reloadOnStart = savedInstanceState?.getBoolean(RELOAD_ON_START, false) == true
    }

    override fun onDestroyView() {
        // The temporary camera files live only as long as the view. They are deleted even if no
        // photo was taken.
        cameraImageFiles.forEach { it.delete() }
        cameraImageFiles.clear()
        // This removes the object registered under the same name in onViewCreated, before the base
        // class tears the view down.
        binding.webView.removeJavascriptInterface("Android")
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(RELOAD_ON_START, reloadOnStart)
    }

    override fun onStart() {
        super.onStart()
        // The page reloads at most once per true flag, because the flag is cleared right after
        // loading.
        if (reloadOnStart) {
            loadHtmlPage()
            reloadOnStart = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarView.apply {
            setNavigationIconClickListener(ToolbarNavigationListener(this@SocialTradingWebFragment, 2))
            findActionView(CommonDrawables.actionIconHardwareHelpOutline)
                .setOnClickListener(ToolbarActionListener(this@SocialTradingWebFragment, 4))
            setTitle(
                getString(
                    if (experimentManager.isEnabled(Experiment.FEATURE_COPY_TRADING_RENAMING, false)) {
                        R.string.ralvoVo_ralvoVo
                    } else {
                        CommonStrings.socialTrading
                    }
                )
            )
        }

        val toolbarView = binding.toolbarView
        // Each inset listener gets its own BooleanRef, so the toolbar and the web view keep
        // separate state.
        val toolbarInset = Ref.BooleanRef()
        WindowInsetsSupport.setInsetsListener(toolbarView, ToolbarInsetsListener(toolbarInset))

        val webView = binding.webView
        val standardInset = Ref.BooleanRef()
        WindowInsetsSupport.setInsetsListener(webView, WebViewInsetsListener(standardInset))

        FragmentCallbacks.register(this, ObserverCallback(this, 27))

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            b_2.H(webViewThemeSwitcher, viewLifecycleOwner, settings)
            // The page reaches this object as the JavaScript global "Android"; the name must match
            // the one removed in onDestroyView.
            addJavascriptInterface(AndroidJsBridge(this@SocialTradingWebFragment), "Android")
            webViewClient = SocialTradingWebViewClient(this@SocialTradingWebFragment)
            webChromeClient = SocialTradingWebChromeClient(this@SocialTradingWebFragment)
        }

        // The first load happens only after the settings, bridge and clients are in place, so it
        // already uses them.
        loadHtmlPage()
    }

    fun loadHtmlPage() {
        // An opaque colour such as 0xFF1A2B3C becomes "ff1a2b3c", and substring(2) drops the alpha
        // digits to leave "1a2b3c".
        val backgrondColor = Integer.toHexString(ColorResolver.getColor(requireContext(), R.color.neutral_struct_0))
            .substring(2)

        val stream = requireContext().assets.open("social_trading.html")
        // use closes the reader, and with it the asset stream, after the whole template is read as
        // UTF-8.
        val htmlTemplate = BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use {
            it.readText()
        }

        // Every occurrence of the placeholder is replaced, not just the first.
        val updatedHtml = htmlTemplate.replace("backgroundColorPlaceholder", backgrondColor)
        // The configured base URL gives the inline HTML that origin for resolving relative links;
        // the history URL is left null.
        binding.webView.loadDataWithBaseURL(
            appConfig.environment.urls.socialTrading.baseUrl,
            updatedHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    fun launchFileChooser() {
        // When permission is denied, this only requests it and returns without opening the
        // chooser, so the chooser must be launched again after a grant.
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The file is added to the list as soon as it exists, so it is deleted even if the
            // camera is never opened.
            val cameraFile =
                File.createTempFile("strategy", ".jpg", requireContext().cacheDir).also { cameraImageFiles.add(it) }
            val context = requireContext()
            // The injected build configuration must be present before the file URI is created
            buildConfig.javaClass
            val cameraUri = FileProvider.d(
                context, cameraFile
            )
            // The camera app writes the full image to this URI, and the two grant flags let it
            // write to and read the FileProvider URI.
            putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val filesIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/jpg", "image/png", "image/webp"))
        }
        // The chooser has no title, and the camera intent appears as an extra option next to the
        // file pickers.
        val chooser = Intent.createChooser(filesIntent, null).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        }
        fileChooserLauncher.launch(chooser)
    }

    /**
     * params is nullable, so a payload may carry only an action.
     */
    @Keep
    data class RunPayload(
        @field:JsonFieldName("action")
        val action: String,
        @field:JsonFieldName("params")
        val params: Map<String, String>?
    )

    /**
     * Each property carries its JSON key in JsonFieldName, for example publicDomain is tagged
     * "st_public_domain"; role is the only nullable field.
     */
    @Keep
    data class FrameConfig(
        @field:JsonFieldName("jwt")
        val jwt: String,
        @field:JsonFieldName("language")
        val language: String,
        @field:JsonFieldName("st_public_domain")
        val publicDomain: String,
        @field:JsonFieldName("parent")
        val parent: String,
        @field:JsonFieldName("role")
        val role: String?,
        @field:JsonFieldName("afc")
        val afc: AFCConfig
    )

    /**
     * fingerprint is tagged "parentFingerPrint", so the property name and the key differ.
     */
    @Keep
    data class AFCConfig(
        @field:JsonFieldName("parentFingerPrint")
        val fingerprint: String,
        @field:JsonFieldName("domain")
        val domain: String
    )

    private companion object {
        /**
         * This is the bundle key shared by onCreate and onSaveInstanceState for reloadOnStart.
         */
        private const val RELOAD_ON_START = "reloadWebViewOnStart"
    }
}
