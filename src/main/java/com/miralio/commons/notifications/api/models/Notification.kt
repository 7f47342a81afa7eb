/*
 * Display model for one push: text, optional image, summary, action, buttons and launch Activity,
 * plus analytics and notify flags that default to true. bigImage is the only mutable field, so it
 * can be attached after construction.
 */
package com.miralio.commons.notifications.api.models

import android.app.Activity
import android.graphics.Bitmap

class Notification(
    val pushId: String,
    val title: String,
    val body: String,
    var bigImage: Bitmap? = null,
    val summary: String? = null,
    val action: Action? = null,
    val buttons: List<Button>? = null,
    val isAnalyticsEnabled: Boolean = true,
    val launchActivityClass: Class<out Activity>? = null,
    val shouldNotify: Boolean = true,
) {
    /**
     * Pairs a button name with the Action it triggers, which is required here, unlike the
     * notification's own action.
     */
    class Button(
        val name: String,
        val action: Action,
    )
}
