/*
 * A chrome client that passes the page's file-chooser requests, with the platform's chooser
 * intent, to an optional callback.
 */
package com.miralio.commons.mfp

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class MfpWebChromeClient(val fileChooserCallback: FileChooserCallback? = null) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Returning false without a callback lets WebView treat the request as not handled.
        val callback = fileChooserCallback ?: return false
        callback.onShow(filePathCallback, fileChooserParams.createIntent())
        return true
    }

    interface FileChooserCallback {
        fun onShow(callback: ValueCallback<Array<Uri>>, intent: Intent)
    }
}
