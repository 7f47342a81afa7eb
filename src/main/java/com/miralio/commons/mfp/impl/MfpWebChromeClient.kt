package com.miralio.commons.mfp.impl

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.miralio.comons.mfp.api.filechooser.FileChooserCallback

/**
 * Chrome client that hands file chooser requests to an optional callback, together with the intent
 * built from the chooser parameters.
 */
internal class MfpWebChromeClient(
    private val fileChooserCallback: FileChooserCallback? = null
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Returning false reports the chooser as unhandled to WebView.
        if (fileChooserCallback == null) return false
        fileChooserCallback.onShow(filePathCallback, fileChooserParams.createIntent())
        // Once true is returned, whoever holds filePathCallback must call onReceiveValue on it.
        return true
    }
}
