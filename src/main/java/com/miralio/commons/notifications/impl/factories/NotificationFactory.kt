/*
 * Sends a push intent to the factory registered under the project name in its meta extra. When
 * that key is missing or is not a string, the name DEFAULT is used. An unregistered project yields
 * no notification, as does a factory that requires a logged-in user when there is none.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Intent
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.core.utils.getMapExtra
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class NotificationFactory @Inject constructor(
    private val gson: Gson,
    private val loginManager: LoginManager,
    private val notificationFactories: Map<String, @JvmSuppressWildcards com.miralio.commons.notifications.api.factories.NotificationFactory>
) {

    private fun getProject(intent: Intent): String {
        val value = intent.getMapExtra(gson, "meta")?.get("project")
        return value as? String ?: "DEFAULT"
    }

    fun create(intent: Intent): Notification? {
        val factory = notificationFactories[getProject(intent)]
        factory ?: return null
        if (factory.isUserRequired && !loginManager.hasUser()) return null
        return factory.create(intent)
    }
}
