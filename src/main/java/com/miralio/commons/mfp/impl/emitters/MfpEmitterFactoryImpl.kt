/*
 * Wraps each WebView passed in with a fresh MfpEventEmitterImpl, so emitters share no state and
 * each targets one WebView.
 */
package com.miralio.commons.mfp.impl.emitters

import android.webkit.WebView
import com.miralio.comons.mfp.api.emitters.MfpEmitterFactory
import com.miralio.comons.mfp.api.emitters.MfpEventEmitter
import javax.inject.Inject

class MfpEmitterFactoryImpl @Inject constructor() : MfpEmitterFactory {
    override fun create(webView: WebView): MfpEventEmitter {
        return MfpEventEmitterImpl(webView)
    }
}
