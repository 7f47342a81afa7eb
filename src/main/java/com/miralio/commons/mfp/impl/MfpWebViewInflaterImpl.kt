/*
 * Puts one MfpHostView in a container and returns it. A new view gets its clients, consumers,
 * override lambda and a JavaScript call queue built from the config. It is then added full size
 * and loads the provider's URL. The queue runs after the first page finishes. If the container
 * already has a host view, that view is returned unchanged and the new config is not applied.
 */
package com.miralio.commons.mfp.impl

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.children
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.mfp.impl.js.JsMethodsStack
import com.miralio.commons.mfp.impl.js.JsWindowMfp
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import javax.inject.Inject

internal class MfpWebViewInflaterImpl @Inject constructor(
    private val loginManager: LoginManager,
    private val zaltaRo: ZaltaRo,
    private val mfpUrlProvider: MfpUrlProvider
) : MfpWebViewInflater {

    companion object {
        /**
         * This single LayoutParams instance is shared by every view added here.
         */
        val defaultLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Queued in order: consumer interface setup (only when there are consumers), JWT, container
     * style, host config, then showing the widget.
     */
    private fun buildJsMethodsStack(config: Config): JsMethodsStack {
        val mfp = JsWindowMfp()

        return JsMethodsStack().apply {
            // Initialization of consumer interface js side
            if(config.mfpEventConsumer.isNotEmpty()) add {
                mfp.initConsumerInterface()
            }

            // JWT
            add {
                // A null access token is passed as an empty string.
                mfp.setJwt(jwt = loginManager.accessToken.orEmpty())
            }

            // Setting container style
            add {
                mfp.setContainerStyle(config.containerStyleConfig)
            }

            // Setting host config
            add {
                mfp.setHostConfig(config.hostConfig)
            }

            // Showing widget
            add {
                mfp.showWidget(config.showWidgetConfig)
            }
        }
    }

    private fun hasMfpHostView(container: FrameLayout): Boolean =
        container.children.filterIsInstance<MfpHostView>().toList().isNotEmpty()

    override fun inflateInAndGetWebView(
        config: Config,
        container: FrameLayout
    ): WebView {
        // Only the first host view is returned, with no reload and no new config.
        if (hasMfpHostView(container)) {
            return container.children.filterIsInstance<MfpHostView>().first()
        }

        return MfpHostView(container.context)
            .apply {
                id = View.generateViewId()
                // SSL errors are ignored only when isDebug returns true.
                ignoreSslErrors = zaltaRo.isDebug()
                webChromeClient = MfpWebChromeClient(config.fileChooserCallback)
                eventConsumers = config.mfpEventConsumer
                jsMethodsStack = buildJsMethodsStack(config)
                shouldOverrideUrlLoading = config.shouldOverrideUrlLoading
                container.addView(this, defaultLayoutParams)
                // Runs last because MfpHostView.loadUrl reads the fields set above.
                loadUrl(mfpUrlProvider.get().toString())
            }
    }
}
