/*
 * Turns a MESSAGING_EVENT broadcast that carries title and body extras into a system notification.
 * parseActions turns extras whose keys are registered action names into Action objects through
 * Gson. showNotification then adds a launch-app content intent and one button per action, each
 * wrapped by ActionReceiver. actionHandlers in the companion maps those keys to classes.
 * registerAction fills it, and each new instance registers action_download.
 */
package com.miralio.messaging.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.messaging.MessagingService
import com.miralio.messaging.R
import com.miralio.messaging.action.Action
import com.miralio.messaging.action.DownloadAction
import com.miralio.messaging.channel.GeneralChannel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Random

open class MessageReceiver : BroadcastReceiver() {

    private val tag: String = javaClass.simpleName

    /**
     * Runs for every instance, but putting the same key again only overwrites it, so the map keeps
     * one action_download entry.
     */
    init {
        registerAction("action_download", DownloadAction::class.java)
    }

    private fun showNotification(context: Context, title: String, body: String, actions: List<Action>, msgExtras: Bundle?) {
        val pm = context.packageManager
        val intent = pm.getLaunchIntentForPackage(context.packageName)
        // The same random id is used as the notification id, the content intent's request code and
        // the id given to each action and to its ActionReceiver wrapper.
        val id = Random().nextInt()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = GeneralChannel(manager).getNotificationBuilder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)

        // Null when the package has no launch activity. The notification is then posted without a
        // content intent.
        val resultPendingIntent = intent?.run {
            `package` = context.packageName
            msgExtras?.let { putExtras(it) }
            // CLEAR_TOP with SINGLE_TOP reuses an existing launch activity instance with the
            // message extras instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            PendingIntent.getActivity(context, id, this, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        resultPendingIntent?.let { builder.setContentIntent(it) }

        for (action in actions) {
            // An action whose createIntent throws NullPointerException is logged and skipped, and
            // the rest of the notification is still shown.
            val actionPendingIntent = try {
                action.createIntent(id, context)
            } catch (e: NullPointerException) {
                SentryLogcatAdapter.e(tag, "Broken action")
                continue
            }
            builder.addAction(0, action.title, ActionReceiver.wrapIntent(context, id, actionPendingIntent))
        }
        manager.notify(id, builder.build())
    }

    /**
     * Only keys registered in actionHandlers are read. Each value is a JSON string deserialized
     * into its class, so an action_download extra holding JSON becomes a DownloadAction. Malformed
     * JSON is logged and skipped, and a null result is dropped.
     */
    private fun parseActions(bundle: Bundle): List<Action> {
        val gson = Gson()
        return mutableListOf<Action>().apply {
            bundle.keySet()
                    .filter { actionHandlers.containsKey(it) }
                    .map { it to bundle.getString(it) }
                    .forEach {
                        try {
                            gson.fromJson(it.second, actionHandlers[it.first])?.let { action -> this.add(action) }
                        } catch (e: JsonSyntaxException) {
                            SentryLogcatAdapter.e(tag, "Parse exception")
                        }
                    }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if ("com.miralio.notification.MESSAGING_EVENT" == intent.action) {
            val title = intent.getStringExtra(EXTRA_TITLE)
            val body = intent.getStringExtra(EXTRA_BODY)
            if (title != null && body != null) {
                // All extras, including the action entries, are also copied whole into the launch
                // intent.
                val actions = intent.extras?.let { parseActions(it) } ?: emptyList()
                showNotification(context, title, body, actions, intent.extras)
            } else {
                SentryLogcatAdapter.e(tag, "Broken message")
            }
        } else {
            SentryLogcatAdapter.e(
                    tag, "Expected to get [${MessagingService}.ACTION_MESSAGING] but got [${intent.action}]"
            )
        }
    }

    companion object {

        /**
         * Shared across all instances. Keys are extra names, and values are the Action subclasses
         * Gson builds for them.
         */
        private val actionHandlers: MutableMap<String, Class<out Action>> = mutableMapOf()

        fun registerAction(name: String, action: Class<out Action>) {
            actionHandlers[name] = action
        }

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_BODY = "body"
    }
}
