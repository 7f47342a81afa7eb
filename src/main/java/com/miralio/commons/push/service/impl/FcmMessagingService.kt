package com.miralio.commons.push.service.impl

import android.support.v4.media.session.a_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.ui.compose2.DispatchingInjector
import injection.InjectorProvider
import push.PushService
import app.push4.PushToken

class FcmMessagingService : FirebaseMessagingService() {
    lateinit var service: PushService

    /**
     * Injection happens here because the system creates this service. An application that is not
     * an InjectorProvider fails immediately instead of leaving service uninitialized.
     */
    override fun onCreate() {
        super.onCreate()
        val application = application
        if (application !is InjectorProvider) {
            throw RuntimeException(
                "${application.javaClass.canonicalName} does not implement ${InjectorProvider::class.java.canonicalName}"
            )
        }
        val injector = application.androidInjector()
        a_2.w(injector, "%s.androidInjector() returned null", application.javaClass)
        (injector as DispatchingInjector).inject(this)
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
        // Every new token is forwarded as an event; nothing here checks whether the token is
        // unchanged.
        service.tokenEvents.publish(PushToken(token))
    }
}
