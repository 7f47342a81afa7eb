/*
 * Activity extensions that switch the screen between fullscreen and normal presentation. In
 * fullscreen the user may rotate the screen; otherwise the screen is locked to portrait. A second
 * extension shows the status and navigation bars or hides them.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

internal fun Activity.setFullscreenOrientation(state: Boolean) {
    requestedOrientation = if (state) {
        ActivityInfo.SCREEN_ORIENTATION_USER
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

internal fun Activity.showSystemBars(show: Boolean) {
    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
    if (show) {
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    } else {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        // While the bars are hidden, a swipe from the screen edge brings them back for a short
        // time, and they then hide again by themselves.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
