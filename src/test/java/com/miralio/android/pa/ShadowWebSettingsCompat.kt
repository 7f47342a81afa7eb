package com.miralio.android.pa

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's WebView provider takes the page-darkening setting; Robolectric has no WebView provider, while androidx.webkit
 * reports the feature from the platform level (SDK 33 and up) and then finds no provider to hand it to. Web pages are not
 * rendered here, so the setting is taken and has no effect. Registered for every test in robolectric.properties (shadows=).
 */
@Implements(WebSettingsCompat::class)
class ShadowWebSettingsCompat {

    companion object {
        @JvmStatic
        @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) = Unit
    }
}
