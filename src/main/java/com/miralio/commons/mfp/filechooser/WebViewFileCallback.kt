/*
 * Keeps one pending WebView file callback, answers it once and then clears it. A result intent's
 * data URI wins over its clip data, and a missing result or intent gives null.
 */
package com.miralio.commons.mfp.filechooser

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult

class WebViewFileCallback {

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun setCallback(callback: ValueCallback<Array<Uri>>?) {
        if (filePathCallback != null) {
            // A callback that is being replaced is first answered with null.
            setResult(null)
        }
        filePathCallback = callback
    }

    fun setResult(result: ActivityResult?) {
        filePathCallback?.onReceiveValue(result?.data.getUrisFromIntent())
        filePathCallback = null
    }

    private fun Intent?.getUrisFromIntent(): Array<Uri>? {
        this?.data?.let { return arrayOf(it) }
        return this?.clipData?.let { clipData ->
            return@let Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
        }
    }
}
