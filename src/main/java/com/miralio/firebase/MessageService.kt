package com.miralio.firebase

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.t_2

class MessageService : FirebaseMessagingService() {

    override fun onMessageReceived(message: t_2) {
        // Prefers the notification-payload key and falls back to a plain data key. The value is
        // null when both are absent.
        val title = message.m().getStringExtra("gcm.notification.title")
            ?: message.m().getStringExtra("title")
        val text = message.m().getStringExtra("gcm.notification.body")
            ?: message.m().getStringExtra("message")
        val extras = message.m().extras

        val intent = Intent("com.miralio.notification.MESSAGING_EVENT").apply {
            setPackage(applicationContext.packageName)
            putExtra("title", title)
            putExtra("body", text)
            // This runs after title and body are set, so any incoming extra named title or body
            // overwrites them.
            putExtras(extras)
        }

        sendBroadcast(intent, "com.miralio.permission.MESSAGING.$packageName")
    }

    override fun onNewToken(token: String) {
        val intent = Intent("com.miralio.notification.REGISTRATION").apply {
            setPackage(applicationContext.packageName)
            putExtra("provider", "fcm")
            putExtra("token", token)
        }

        sendBroadcast(intent, "com.miralio.permission.MESSAGING.$packageName")
    }
}
