/*
 * Handles push broadcasts by first injecting its PushService through the application's Dagger
 * injector. It then resolves a title and body from the intent extras or the parsed "notification"
 * payload. Finally it adds a new Intent carrying those values and the original extras to the
 * service's messages state.
 */
package com.miralio.commons.push.service.impl

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import payload.PushPayload
import push.PushService

public class PushyMessagingReceiver : BroadcastReceiver() {

    @Inject
    lateinit var pushService: PushService

    override fun onReceive(context: Context, intent: Intent) {
        // Member injection through the application's Dagger injector
        Preconditions.checkNotNull(context, "context")
        val application = context.applicationContext as Application
        if (application !is HasAndroidInjector) {
            // Failing here keeps the receiver from reaching the last line with pushService never
            // set.
            throw RuntimeException(
                "${application.javaClass.canonicalName} does not implement ${HasAndroidInjector::class.java.canonicalName}"
            )
        }
        val injector: AndroidInjector<Any> = application.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
        // Must run before pushService is read, since reading an unset lateinit property throws.
        injector.inject(this)

        // Falls back to an empty payload when the "notification" extra is missing or malformed
        val payload = runCatching {
            // The !! makes a missing extra throw, so runCatching handles it like a parse failure.
            PushPayload(intent.getStringExtra("notification")!!)
        }.getOrDefault(PushPayload())

        // Prefers the intent extra, then a non-blank value from the payload
        val newStringExtra: (String) -> String? = { name ->
            intent.getStringExtra(name) ?: payload.getString(name, "")!!.takeIf { it.isNotBlank() }
        }

        val newIntent = Intent()
            .putExtra("title", newStringExtra("title"))
            .putExtra("body", newStringExtra("body"))
            .putExtras(intent.extras ?: Bundle.EMPTY)

        // update reapplies the append if another writer changes the value concurrently.
        pushService.messages.update { it + newIntent }
    }
}
