/*
 * Turns an incoming message broadcast into a messaging-event broadcast for this package. Title and
 * body come from the intent's own extras first, falling back to fields of a JSON "notification"
 * extra, and every original extra is copied onto the outgoing intent. A missing or unparsable
 * notification extra yields an empty map.
 */
package com.miralio.pushy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MessageService : BroadcastReceiver() {
    private fun broadcastMessage(
        context: Context,
        title: String?,
        body: String?,
        extra: Bundle?
    ) {
        val i = Intent("com.miralio.notification.MESSAGING_EVENT")
            .setPackage(context.packageName)
        i.putExtra("title", title)
        i.putExtra("body", body)
        i.putExtras(extra!!)
        context.sendBroadcast(i, "com.miralio.permission.MESSAGING.${context.packageName}")
    }

    override fun onReceive(context: Context, intent: Intent) {
        val notification = try {
            intent.getStringExtra("notification")?.let { notificationString ->
                val mapType = object : TypeToken<Map<String?, *>?>() {}.type
                Gson().fromJson<Map<String, *>>(notificationString, mapType)
            } ?: emptyMap<String, Any>()
        } catch (e: Exception) {
            emptyMap<String, Any>()
        }

        // For example, with no title extra and notification {"title":"Hi"}, title is "Hi"; a
        // non-string value or absent key gives null.
        val title = intent.getStringExtra("title") ?: (notification["title"] as? String)
        val body = intent.getStringExtra("body") ?: (notification["body"] as? String)
        broadcastMessage(context, title, body, intent.extras)
    }
}
