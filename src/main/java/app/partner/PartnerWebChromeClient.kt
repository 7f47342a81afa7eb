/*
 * Adapts WebView chrome callbacks for partner screens in one of two modes, fixed at construction.
 * Mode 0 drives a progress bar in a PA fragment and sends file choosing to a CheckConfig, while
 * mode 1 forwards file choosing and permission requests to optional handlers. The owner and
 * callback fields hold different types in each mode and are cast back in each override, so the
 * cast must match what the chosen constructor stored.
 */
package app.partner

import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment
import config.CheckConfig
import filechooser.FileChooserHandler
import permission.PermissionHandler
import ui.binding.PartnerWebBinding

/**
 * WebChromeClient impl that handles page progress, file chooser and permission requests.
 */
class PartnerWebChromeClient private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val callback: Any?,
) : WebChromeClient() {

    // Mode 0: PA (progress + file chooser)
    constructor(
        fragment: PartnerWebPaFragment,
        checkConfig: CheckConfig
    ) : this(mode = 0, owner = fragment, callback = checkConfig)

    // Mode 1: file chooser + permissions, each optional
    constructor(
        fileChooserHandler: FileChooserHandler?,
        permissionHandler: PermissionHandler?
    ) : this(mode = 1, owner = fileChooserHandler, callback = permissionHandler)

    override fun onProgressChanged(webView: WebView, newProgress: Int) {
        when (mode) {
            0 -> {
                val fragment = owner as PartnerWebPaFragment
                // Progress can be reported when the fragment has no view, and in that case the bar
                // update is skipped.
                if (fragment.view == null) return
                val binding = fragment.requireBinding() as PartnerWebBinding
                binding.progressView.apply {
                    progress = newProgress

                    // The bar shows only while loading is under way, so 45 shows it while 0 and
                    // 100 hide it.
                    visibility = when(newProgress){
                        in 1..99 -> View.VISIBLE
                        else ->  View.GONE
                    }
                }
            }
            else -> super.onProgressChanged(webView, newProgress)
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>?>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        when (mode) {
            0 -> {
                val checkConfig = callback as CheckConfig

                checkConfig.handleFileChooser(
                    filePathCallback,
                    fileChooserParams.createIntent()
                )

                // Returning true tells WebView that the handler has taken over filePathCallback
                // and is responsible for invoking it.
                return true
            }
            else -> {
                val fileChooserHandler = owner as FileChooserHandler?
                return if (fileChooserHandler != null) {
                    fileChooserHandler.handleFileChooser(
                        filePathCallback,
                        fileChooserParams.createIntent()
                    )
                    true
                } else {
                    // With no handler, the default WebChromeClient behaviour applies, which
                    // returns false.
                    super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                }
            }
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        when (mode) {
            1 -> {
                val permissionHandler = callback as PermissionHandler?
                if (permissionHandler != null) {
                    permissionHandler.handlePermissionRequest(request)
                } else {
                    // When there is no handler, and always in mode 0, the request goes to the
                    // default implementation.
                    super.onPermissionRequest(request)
                }
            }
            else -> super.onPermissionRequest(request)
        }
    }

}
