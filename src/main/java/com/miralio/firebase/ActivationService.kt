/*
 * Listens for an activation broadcast, asks Firebase for the current instance id and, on success,
 * re-broadcasts its token as a registration event. The event uses the same action and extras that
 * MessageService sends from onNewToken, so receivers handle a re-requested token and a fresh one
 * the same way.
 */
package com.miralio.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

class ActivationService : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.toString()

        if ("com.miralio.notification.ACTIVATION" == intent.action) {
            // Re-request the instance id and re-broadcast the token as a registration event
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { task: InstanceIdResult ->

                val token = task.token

                val intent = Intent("com.miralio.notification.REGISTRATION").apply {
                    setPackage(context.applicationContext.packageName)
                    putExtra("provider", "fcm")
                    putExtra("token", token)
                }

                // Only receivers holding the permission built from this package's name get the
                // event; for package com.example that is
                // com.miralio.permission.MESSAGING.com.example.
                context.sendBroadcast(intent, "com.miralio.permission.MESSAGING." + context.packageName)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
