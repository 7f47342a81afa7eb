/*
 * Turns an incoming push Intent into a Notification for the verificator screen, or returns null
 * when anything required is absent. create reads the title, message and meta extras, takes push_id
 * from meta, then hands meta to buildAction to build a VerificatorAction from its keys. Both steps
 * report gaps through extractString and warnMissing, so a skipped push leaves warning log lines
 * naming what was missing.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.notifications

import android.content.Intent
import com.miralio.commons.logger.Logger
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.core.utils.getMapExtra
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorActivity
import com.google.gson.Gson
import javax.inject.Inject

class VerificatorNotificationFactory @Inject constructor(
    private val gson: Gson,
) : NotificationFactory {
    private val logger = Logger.get(this)

    /**
     * Plain strings pass through unchanged. An absent key or an explicit null logs a warning and
     * yields null. Any other value, such as a nested map under operation_metadata, is
     * re-serialized to a JSON string with gson.
     */
    private fun Map<String, Any?>.extractString(key: String): String? {
        return when (val rawValue = this[key]) {
            is String -> rawValue
            null -> warnMissing(key)
            else -> gson.toJson(rawValue)
        }
    }

    private fun buildAction(map: Map<String, Any?>): VerificatorAction? {
        // Only a real Boolean true passes; a string "true" fails the cast, so the push is skipped.
        val isVerification = map["is_verification"] as? Boolean
        if (isVerification != true) {
            logger.warn("Skip is_verification is not true")
            return null
        }
        val operationType = map.extractString("operation_type") ?: return null
        val operationMetadata = map.extractString("operation_metadata") ?: return null
        val verificationUid = map.extractString("verification_uid") ?: return null
        val xGeoCountry = map.extractString("x_geo_country") ?: return null
        // These two are optional: a missing one still logs a warning but does not stop the action
        // from being built.
        val sentryTrace = map.extractString("sentry-trace")
        val baggage = map.extractString("baggage")
        return VerificatorAction(
            operationType = operationType,
            operationMetadata = operationMetadata,
            verificationUid = verificationUid,
            country = xGeoCountry,
            sentryTrace = sentryTrace,
            baggage = baggage
        )
    }

    /**
     * Typed Nothing? so it fits any nullable return type, letting callers write ?: return
     * warnMissing(key).
     */
    private fun warnMissing(absence: String): Nothing? {
        logger.warn("Skip: no $absence")
        return null
    }

    override fun create(intent: Intent): Notification? {
        val title = intent.getStringExtra("title")
            ?: return warnMissing("title")
        val text = intent.getStringExtra("message")
            ?: return warnMissing("message")
        val meta = intent.getMapExtra(gson, "meta")
            ?: return warnMissing("meta")
        logger.debug("Verificator push meta: $meta")
        // A push_id that is not a String, such as a number, fails the cast and is treated as
        // missing.
        val pushId = meta["push_id"] as? String ?: return warnMissing("push_id")
        // A null from buildAction has already logged its own reason, so this adds a second warning
        // about the action.
        val action = buildAction(meta) ?: return warnMissing("action")
        return Notification(
            pushId = pushId,
            title = title,
            body = text,
            action = action,
            launchActivityClass = VerificatorActivity::class.java,
        )
    }
}
