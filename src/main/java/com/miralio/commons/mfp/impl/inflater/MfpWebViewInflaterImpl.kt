/*
 * Puts one host web view into a FrameLayout container and returns it, or returns the view already
 * there. A new view takes its logger, chrome client, event consumers and URL-loading override from
 * the options, plus a queued JavaScript snippet built from the init config. It is attached at full
 * size and only then initialized with the provider's URL.
 */
package com.miralio.commons.mfp.impl.inflater

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.children
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.mfp.impl.js.JsMethodsStack
import com.miralio.commons.mfp.impl.js.JsWindowMfp
import com.miralio.commons.mfp.impl.models.factories.InitConfigJsonFactory
import com.miralio.commons.mfp.impl.view.MfpHostView
import com.miralio.commons.mfp.impl.view.MfpWebChromeClient
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import javax.inject.Inject

class MfpWebViewInflaterImpl @Inject constructor(
    private val zaltaRo: ZaltaRo,
    private val mfpUrlProvider: MfpUrlProvider,
    private val initConfigJsonFactory: InitConfigJsonFactory
) : MfpWebViewInflater {

    override fun inflateInAndGetWebView(options: MfpWebViewInflater.Options): WebView {
        val container = options.container
        // Only direct children are checked, and when one exists all options are ignored, so a
        // later call with a different init config leaves the existing view unchanged.
        if (container.mfpHasBeenAdded()) {
            return container.children.filterIsInstance<MfpHostView>().first()
        }

        return MfpHostView(container.context).apply {
            id = View.generateViewId()
            logger = options.logger
            ignoreSslErrors = zaltaRo.isDebug
            webChromeClient = MfpWebChromeClient(options.fileChooserCallback)
            eventConsumers = options.mfpEventConsumer
            // The lambda defers the factory call, so the init JSON, access token included, is
            // built when the stack runs, not at inflation time.
            jsMethodsStack = createJsMethodsStack(options.initConfig)
            shouldOverrideUrlLoading = options.shouldOverrideUrlLoading
            container.addView(this, matchParentLayoutParams)
            initialize(mfpUrlProvider.get())
        }
    }

    private fun createJsMethodsStack(initConfig: InitConfig): JsMethodsStack {
        return JsMethodsStack()
            .add {
                JsWindowMfp.init(initConfigJsonFactory.create(initConfig))
            }
    }

    private fun FrameLayout.mfpHasBeenAdded(): Boolean {
        return children.filterIsInstance<MfpHostView>().toList().isNotEmpty()
    }

    private companion object {
        private val matchParentLayoutParams = FrameLayout.LayoutParams(
            /* width = */ FrameLayout.LayoutParams.MATCH_PARENT,
            /* height = */ FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

}
