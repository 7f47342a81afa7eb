/*
 * Routes WebView callbacks for several screens through one client, switching on kind and casting
 * target to the object that kind expects. The fragment constructor stores the screen itself as
 * target. The other constructor always sets kind 1 and stores a TranscoderRegistry holding one
 * "/assets/" path handler, so each constructor must stay paired with the kind whose callbacks read
 * its target. Kind 0 injects a message listener once and cancels on SSL errors. Kind 1 serves
 * https requests from packaged assets, kind 2 reveals the terminal and shows full-screen errors
 * for main-frame failures, and kind 3 cancels on SSL errors and sends every navigation to another
 * app. Any callback a kind does not handle falls through to the WebViewClient default.
 */
package app.ui.support

import android.content.Context
import android.content.res.AssetManager
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import assets.AssetLoaderHandler
import assets.PathHandlerEntry
import authbinding.DialogResetPasswordBinding
import com.miralio.android.pa.R
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramWebViewFragment
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalFragment
import com.google.firebase.messaging.x_2
import app.credentials.CredentialProviderLoader
import app.result.UiHelpers
import intents.ActivityIntents
import io.sentry.android.core.o0_2
import java.io.IOException
import java.util.zip.GZIPInputStream
import reload.ReloadCallback
import com.miralio.features.terminal.impl.databinding.FragmentWebTerminalBinding
import app.transcoding.TranscoderRegistry
import util.ValuePair

/**
 * Web view client shared by several screens; [kind] selects the behaviour:
 * 0 reset password dialog, 1 local asset loader, 2 web terminal, 3 program page.
 */
class FragmentWebViewClient : WebViewClient {
    /**
     * Chooses the branch in every callback; the fragment constructor accepts any value, but only 0
     * to 3 get special handling, and anything else behaves like a plain WebViewClient.
     */
    val kind: Int
    /**
     * Holds the dialog, fragment or TranscoderRegistry for the kind; each callback casts it
     * without checking, so a target of the wrong type for its kind throws ClassCastException in
     * the first callback that reads it.
     */
    val target: Any

    /**
     * The caller must pass a kind that matches the fragment's type, because the callbacks cast
     * target to the screen class their kind expects.
     */
    constructor(fragment: Fragment, kind: Int) : super() {
        this.kind = kind
        this.target = fragment
    }

    /**
     * Builds the asset-serving variant: the Context taken from delegate.f feeds a
     * CredentialProviderLoader, which backs a single AssetLoaderHandler registered under
     * "/assets/".
     */
    constructor(delegate: x_2) : super() {
        kind = 1
        val entries = ArrayList<ValuePair>()
        val context = delegate.f as Context
        val handler = AssetLoaderHandler()
        val loader = CredentialProviderLoader()
        loader.context = context
        handler.loader = loader
        entries.add(ValuePair("/assets/", handler))
        // Converts the path and handler pairs into PathHandlerEntry objects, the list that
        // shouldInterceptRequest walks in order.
        val pathHandlers = ArrayList<PathHandlerEntry>()
        for (entry in entries) {
            val path = entry.first as String
            val pathHandler = entry.second as AssetLoaderHandler
            pathHandlers.add(PathHandlerEntry(path, pathHandler))
        }
        target = TranscoderRegistry(pathHandlers)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (kind) {
            0 -> {
                val dialog = target as ResetPasswordDialog
                try {
                    // The flag is set before the script runs, so the listener is registered at
                    // most once per dialog, even when later loads finish or the injection throws.
                    if (!dialog.isInitialized) {
                        dialog.isInitialized = true
                        (dialog.requireViewBinding() as DialogResetPasswordBinding)
                            .webView.evaluateJavascript(
                                "window.onmessage = function(event) {\n      if(event.data.type == 'RESET_PASSWORD_SUCCESS') {\n        callback.close()\n      }    }",
                                null
                            )
                    }
                } catch (e: Exception) {
                    // A failure is logged under the dialog tag, with empty text when the exception
                    // carries no message; because the flag is already set, the injection is not
                    // retried.
                    o0_2.c(
                        "ResetPasswordDialog",
                        e.message ?: ""
                    )
                }
            }

            2 -> {
                val fragment = target as MT5WebTerminalFragment
                // The web view becomes fully opaque only if the fragment is still visible when
                // loading ends; otherwise its alpha is left unchanged.
                if (fragment.isVisible) {
                    (fragment.requireBinding() as FragmentWebTerminalBinding).webView.alpha = 1f
                }
            }

            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (kind) {
            2 -> {
                val fragment = target as MT5WebTerminalFragment
                // Only main-frame failures while the fragment is resumed replace the screen with
                // the network error; subresource failures and errors arriving while paused are
                // ignored.
                if (fragment.isResumed && request?.isForMainFrame == true) {
                    val binding = fragment.requireBinding() as FragmentWebTerminalBinding
                    val container = binding.containerView
                    // The network error passes 1 to ReloadCallback, whereas the HTTP error handler
                    // passes 0.
                    UiHelpers.showFullscreenErrorFromResources(
                        container,
                        R.string.error_fullscreen_network_title,
                        R.string.error_fullscreen_network_message,
                        ReloadCallback(binding, 1),
                    )
                }
            }

            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        when (kind) {
            2 -> {
                val fragment = target as MT5WebTerminalFragment
                // HTTP error statuses use the same resumed and main-frame checks but show the
                // try-later texts instead of the network ones.
                if (fragment.isResumed && request?.isForMainFrame == true) {
                    val binding = fragment.requireBinding() as FragmentWebTerminalBinding
                    val container = binding.containerView
                    UiHelpers.showFullscreenErrorFromResources(
                        container,
                        R.string.error_fullscreen_try_later_title,
                        R.string.error_fullscreen_try_later_message,
                        ReloadCallback(binding, 0),
                    )
                }
            }

            else -> super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (kind) {
            0 -> {
                // Reading the injected config fails fast if the screen was not injected yet
                (target as ResetPasswordDialog).buildConfig
                // Cancelling aborts the load, so a page with a certificate problem is not
                // displayed in this dialog.
                handler?.cancel()
            }

            3 -> {
                (target as ExdProgramWebViewFragment).buildConfig
                handler?.cancel()
            }

            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        when (kind) {
            1 -> {
                val registry = target as TranscoderRegistry
                val url = request.url
                // The first entry matching an https URL on its authority and path prefix serves the request
                for (item in registry.pathHandlers) {
                    val entry = item as PathHandlerEntry
                    val pathPrefix = entry.pathPrefix
                    // Only https passes: http is rejected by the first test and every other scheme
                    // by the second. The authority must equal the entry's, and the path must start
                    // with its prefix.
                    val handler = (
                        if (url.scheme!! == "http" ||
                            url.scheme!! != "http" && url.scheme!! != "https" ||
                            url.authority!! != entry.authority ||
                            !url.path!!.startsWith(pathPrefix)
                        ) null else entry.handler
                    ) ?: continue
                    // The prefix is used as a regular expression and removed once; for example,
                    // "/assets/img/a.svgz" becomes "img/a.svgz".
                    val path = url.path!!.replaceFirst(Regex(pathPrefix), "")
                    return try {
                        val loader = handler.loader
                        // A leading slash left after stripping is dropped because asset paths are
                        // relative; a path of just "/" has length 1 and is kept as is.
                        val assetPath = if (path.length > 1 && path[0] == '/') path.substring(1) else path
                        val stream = loader.context.assets.open(assetPath, AssetManager.ACCESS_STREAMING)
                        // Files ending in .svgz are gzip-compressed and are decompressed while
                        // streaming; the MIME type is still derived from the stripped path.
                        val body = if (assetPath.endsWith(".svgz")) GZIPInputStream(stream) else stream
                        val mimeType = CredentialProviderLoader.mimeTypeOf(path)
                        WebResourceResponse(mimeType, null, body)
                    } catch (e: IOException) {
                        o0_2.d("WebViewAssetLoader", "Error opening asset path: $path", e)
                        // An empty response, rather than null, is returned so the WebView does not
                        // fetch the URL itself; the failing path is logged through o0_2.d.
                        WebResourceResponse(null, null, null)
                    }
                }
                // When no entry matches, null hands the request back to the WebView's normal
                // loading.
                return null
            }

            else -> return super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        when (kind) {
            3 -> {
                // Without a view, the navigation is not intercepted and the WebView loads it
                // itself.
                if (view == null) {
                    return false
                }
                val activity = (target as ExdProgramWebViewFragment).requireActivity()
                // mailto links open an email intent built from the URI; every other URL, http and
                // https included, goes to a browser intent.
                val intent = if (request.url.scheme == "mailto") {
                    ActivityIntents.createEmailIntent(activity, request.url)
                } else {
                    ActivityIntents.createBrowserIntent(activity, request.url.toString())
                }
                ActivityIntents.startActivitySafely(activity, intent)
                // Returning true stops the WebView from loading the URL, so program pages never
                // navigate away inside the fragment.
                return true
            }

            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
