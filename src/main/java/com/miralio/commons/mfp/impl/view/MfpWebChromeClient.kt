/*
 * Hands page file-chooser requests to an optional FileChooserCallback, together with the intent
 * the WebView builds from the page's chooser params.
 */
package com.miralio.commons.mfp.impl.view

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.miralio.comons.mfp.api.filechooser.FileChooserCallback

class MfpWebChromeClient(
    private val fileChooserCallback: FileChooserCallback? = null
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {

        fileChooserCallback?.onShow(
            callback = filePathCallback,
            intent = fileChooserParams.createIntent()
        )

        // True tells the WebView that the callback now owns filePathCallback; with no callback,
        // false leaves the request to the WebView's default handling.
        return fileChooserCallback != null
    }
}
