package com.miralio.features.auth.signin.impl.presentation.email.views

import android.webkit.JavascriptInterface
import androidx.fragment.app.DialogFragment

/**
 * The object the reset-password page reaches as "callback"; close() is called once the password
 * has been reset.
 */
class JsCallback(private val dialog: DialogFragment) {

    @JavascriptInterface
    fun close() {
        // JavaScript interface calls arrive off the main thread, so the dismissal is posted to it.
        dialog.requireActivity().runOnUiThread {
            dialog.dismissAllowingStateLoss()
        }
    }
}
