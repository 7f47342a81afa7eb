/*
 * WebView with JavaScript, DOM storage and gesture-free media playback enabled. Callers set the
 * public fields first, then call loadUrl. loadUrl registers the event bridge as "Android" when
 * there are consumers, installs a fresh MfpWebViewClient built from the current fields, and starts
 * the queued JavaScript stack after the first page finishes.
 */
package com.miralio.commons.mfp.impl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.miralio.commons.mfp.impl.js.JsMethodsStack
import com.miralio.comons.mfp.api.consumers.MfpEventConsumer

@SuppressLint("SetJavaScriptEnabled")
internal class MfpHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * This field and ignoreSslErrors are read only inside loadUrl, so changes made after it take
     * effect on the next loadUrl.
     */
    var shouldOverrideUrlLoading: ((url: String?) -> Boolean)? = null
    var ignoreSslErrors: Boolean = true
    var jsMethodsStack: JsMethodsStack = JsMethodsStack()

    var eventConsumers: List<MfpEventConsumer> = emptyList()

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
    }

    private fun runJsMethodsStack() {
        // Goes through super.loadUrl so the override is not re-entered, which would replace the
        // client and reset the once-only flag.
        jsMethodsStack.execute { super.loadUrl(it) }
    }

    override fun loadUrl(url: String) {
        if(eventConsumers.isNotEmpty())
            addJavascriptInterface(EventConsumer(eventConsumers), "Android")

        // Local to each loadUrl call, so onPageFinished firing again on later navigations does not
        // run the stack twice.
        var jsMethodsStackStarted = false
        webViewClient = MfpWebViewClient(
            ignoreSslErrors = ignoreSslErrors,
            shouldOverrideUrlLoading = shouldOverrideUrlLoading,
            onPageLoaded = { if(!jsMethodsStackStarted) {
                runJsMethodsStack()
                jsMethodsStackStarted = true
            }}
        )
        super.loadUrl(url)
    }
}
