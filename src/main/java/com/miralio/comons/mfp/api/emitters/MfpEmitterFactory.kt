package com.miralio.comons.mfp.api.emitters

import android.webkit.WebView

/** Фабрика для создания эмиттера событий, связанного с WebView */
interface MfpEmitterFactory {
    /** Создать новый эмиттер событий, связанный с переданной [webView] */
    fun create(webView: WebView): MfpEventEmitter
}
