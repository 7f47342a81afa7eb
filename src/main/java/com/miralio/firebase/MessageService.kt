/*
 * Relays each incoming Firebase message and each new token to the app as local broadcasts. Both
 * broadcasts are limited to the app's own package and to its package-specific messaging
 * permission.
 */
package com.miralio.firebase

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessageService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // The notification keys take priority, and the plain data keys "title" and "message" are
        // used only when those are absent.
        val title = message.toIntent().getStringExtra("gcm.notification.title")
            ?: message.toIntent().getStringExtra("title")
        val text = message.toIntent().getStringExtra("gcm.notification.body")
            ?: message.toIntent().getStringExtra("message")
        val extras = message.toIntent().extras

        val intent = Intent("com.miralio.notification.MESSAGING_EVENT").apply {
            setPackage(applicationContext.packageName)
            putExtra("title", title)
            putExtra("body", text)
            // Because all of the message's extras are copied after title and body, an extra named
            // "title" or "body" replaces the values set above.
            putExtras(extras!!)
        }

        sendBroadcast(intent, "com.miralio.permission.MESSAGING.$packageName")
    }

    /**
     * Sends the same registration intent that ActivationService builds.
     */
    override fun onNewToken(token: String) {
        val intent = Intent("com.miralio.notification.REGISTRATION").apply {
            setPackage(applicationContext.packageName)
            putExtra("provider", "fcm")
            putExtra("token", token)
        }

        sendBroadcast(intent, "com.miralio.permission.MESSAGING.$packageName")
    }
}
