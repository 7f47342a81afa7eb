/*
 * Relays one activity result to the ValueCallback a WebView file chooser waits on, answering each
 * callback at most once since setResult clears it.
 */
package com.miralio.commons.mfp.impl.filechooser

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult

class WebViewFileCallback {

    private var callback: ValueCallback<Array<Uri>>? = null

    private fun extractUris(intent: Intent?): Array<Uri>? {
        return when {
            // data wins over clipData; a multi-select of three files in clipData yields three
            // URIs, and a result with no intent yields null, which WebView treats as cancelled.
            intent?.data != null -> {
                arrayOf(intent.data!!)
            }
            intent?.clipData != null -> {
                with(intent.clipData!!) {
                    Array(itemCount) {
                        getItemAt(it).uri
                    }
                }
            }
            else -> null
        }
    }

    // A pending callback is completed with no result before it is replaced.
    fun setCallback(callback: ValueCallback<Array<Uri>>?) {
        if (this.callback != null) {
            setResult(null)
        }
        this.callback = callback
    }

    fun setResult(result: ActivityResult?) {
        callback?.onReceiveValue(extractUris(result?.data))
        callback = null
    }
}
