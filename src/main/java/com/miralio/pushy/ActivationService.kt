/*
 * Handles an activation broadcast by obtaining a Pushy device token, reusing stored credentials
 * when the device is already registered and registering otherwise. It then broadcasts that token
 * within the app and starts the Pushy listener. Any exception along the way is logged rather than
 * rethrown.
 */
package com.miralio.pushy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlin.concurrent.thread
import me.pushy.sdk.Pushy

class ActivationService : BroadcastReceiver() {
    private val logTag =
        ActivationService::class.java.simpleName

    private fun broadcastToken(context: Context, token: String) {
        val intent = Intent("com.miralio.notification.REGISTRATION")
            .setPackage(context.packageName)
        intent.putExtra("provider", "pushy")
        intent.putExtra("token", token)
        // Delivery is limited to this package and to receivers holding the package-specific
        // messaging permission.
        context.sendBroadcast(intent, "com.miralio.permission.MESSAGING.${context.packageName}")
    }

    override fun onReceive(context: Context, intent: Intent) {
        if ("com.miralio.notification.ACTIVATION" != intent.action) {
            return
        }
        // Pushy registration is a blocking call, so it runs on a new thread instead of the one
        // calling onReceive.
        thread {
            try {
                val token = if (Pushy.isRegistered(context)) {
                    Pushy.getDeviceCredentials(context).token
                } else {
                    Pushy.register(context)
                }
                broadcastToken(context, token)
                // Reached only after the token broadcast, so a registration failure skips
                // listening.
                Pushy.listen(context)
            } catch (e: Exception) {
                // Registration failures are logged
                Log.e(logTag, "Pushy registration failed", e)
            }
        }
    }
}
