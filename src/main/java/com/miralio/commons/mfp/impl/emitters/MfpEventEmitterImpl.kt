/*
 * Sends an event to a WebView: a call built from the event's name and data by
 * JsWindowMfp.emitEvent is queued on a JsMethodsStack, whose execute output is passed to loadUrl.
 */
package com.miralio.commons.mfp.impl.emitters

import android.webkit.WebView
import com.miralio.commons.mfp.impl.js.JsMethodsStack
import com.miralio.commons.mfp.impl.js.JsWindowMfp
import com.miralio.comons.mfp.api.emitters.Event
import com.miralio.comons.mfp.api.emitters.MfpEventEmitter

class MfpEventEmitterImpl(private val webView: WebView) : MfpEventEmitter {
    override fun emit(event: Event) {
        JsMethodsStack()
            .add {
                JsWindowMfp.emitEvent(event.name, event.data)
            }
            .execute {
                webView.loadUrl(it)
            }
    }
}
