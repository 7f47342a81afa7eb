/*
 * Routes an incoming push intent to the NotificationBuilder registered for its project and returns
 * that builder's RichNotification. The project comes from the intent's "meta" extra, and a builder
 * is used only if it needs no user or one is logged in.
 */
package com.miralio.android.pa.receiver.fabric

import android.content.Intent
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder
import com.miralio.core.utils.getMapExtra
import com.google.gson.Gson
import java.io.IOException
import java.text.ParseException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationFabric @Inject constructor(
    private val gson: Gson,
    private val loginManager: LoginManager,
    private val notificationBuilders: Map<String, @JvmSuppressWildcards NotificationBuilder>
) {
    /**
     * Falls back to "DEFAULT" when "meta" is absent or has no "project" key.
     */
    private fun resolveProject(intent: Intent) = intent.getMapExtra(gson, "meta")?.get("project") ?: "DEFAULT"

    @Throws(IOException::class, InterruptedException::class, ParseException::class)
    fun create(intent: Intent): RichNotification? {
        val project = resolveProject(intent)
        // Null when no builder is keyed by the project, when the login check fails, or when the
        // builder itself returns null; builder exceptions propagate.
        return notificationBuilders[project]
                ?.takeIf { it.isUserRequired.not() || loginManager.hasUser() }
                ?.build(intent)
    }
}
