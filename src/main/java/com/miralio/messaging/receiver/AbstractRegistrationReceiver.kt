/*
 * Base receiver for registration broadcasts. onReceive checks the action and reads the provider
 * and token string extras. When both are present it passes them to onRegistration. When either is
 * missing it calls onRegistrationError. Any other action is only logged.
 */
package com.miralio.messaging.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.miralio.messaging.MessagingService
import io.sentry.android.core.SentryLogcatAdapter

abstract class AbstractRegistrationReceiver : BroadcastReceiver() {

    private val tag: String = javaClass.simpleName

    /**
     * Declared final, so subclasses see only the two callbacks and never the raw intent.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        if ("com.miralio.notification.REGISTRATION" == intent.action) {
            val provider = intent.getStringExtra("provider")
            val token = intent.getStringExtra("token")
            if (provider != null && token != null) {
                onRegistration(provider, token)
            } else {
                onRegistrationError(IllegalArgumentException("Broken message"))
            }
        } else {
            SentryLogcatAdapter.e(
                    tag, "Expected to get [${MessagingService}.ACTION_REGISTRATION] but got [${intent.action}]"
            )
        }
    }

    abstract fun onRegistration(provider: String, token: String)

    abstract fun onRegistrationError(throwable: Throwable)
}
