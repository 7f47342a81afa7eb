/*
 * Holds the intent action names for messaging events. register broadcasts the activation action to
 * the app itself.
 */
package com.miralio.messaging

import android.content.Context
import android.content.Intent

object MessagingService {
    const val ACTION_MESSAGING = "com.miralio.notification.MESSAGING_EVENT"
    const val ACTION_ACTION = "com.miralio.notification.ACTION_EVENT"
    const val PUSH_CLICK_EVENT = "com.miralio.notification.PUSH_CLICK"

    const val ACTION_ACTIVATION = "com.miralio.notification.ACTIVATION"
    const val ACTION_REGISTRATION = "com.miralio.notification.REGISTRATION"

    /**
     * The broadcast is limited to this app's package, and only receivers holding the permission
     * named after the package get it.
     */
    fun register(context: Context) {
        ACTION_ACTIVATION.also { action ->
            context.sendBroadcast(
                Intent(action).setPackage(context.packageName),
                "com.miralio.permission.MESSAGING.${context.packageName}"
            )
        }
    }
}
