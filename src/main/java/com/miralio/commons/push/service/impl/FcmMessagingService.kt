/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to an injected PushService. On
 * creation it injects itself from the application's Android injector, which must happen before any
 * message or token callback reads `service`. Each incoming message is appended as an intent to the
 * service's `messages` value using a compare-and-set retry loop. Each new token is emitted to
 * `tokenEvents`.
 */
package com.miralio.commons.push.service.impl

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import javax.inject.Inject
import push.PushService
import app.push4.PushToken

class FcmMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var service: PushService

    override fun onCreate() {
        super.onCreate()
        val application = application
        // Fails fast if the application cannot supply an injector, since `service` would otherwise
        // stay uninitialised.
        if (application !is HasAndroidInjector) {
            throw RuntimeException(
                "${application.javaClass.canonicalName} does not implement ${HasAndroidInjector::class.java.canonicalName}"
            )
        }
        val injector = application.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
        injector.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val pushService = service
        val intent = message.toIntent()
        val messages = pushService.messages
        // Append the intent to the pending messages atomically
        while (true) {
            val current = messages.value
            if (messages.compareAndSet(current, current + intent)) break
        }
    }

    override fun onNewToken(token: String) {
        // `tryEmit` is used because this callback cannot suspend.
        service.tokenEvents.tryEmit(PushToken(token))
    }
}
