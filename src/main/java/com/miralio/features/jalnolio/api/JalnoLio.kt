package com.miralio.features.jalnolio.api

import android.content.Context

/**
 * Tutorial entry point; setShown lets callers override whether it counts as shown.
 */
interface JalnoLio {

    /**
     *
     * Show demo tutorial
     *
     * @param skipWelcomePopup by default information popup is showing,
     *
     * */
    fun show(context: Context, skipWelcomePopup: Boolean = false)

    /**
     *
     * override demo tutorial if it's shown or not
     *
     * */
    fun setShown(shown: Boolean)

    fun isActive(): Boolean

}
