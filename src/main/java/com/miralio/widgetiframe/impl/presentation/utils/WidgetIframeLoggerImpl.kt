/*
 * Sends named analytics events whose payload arrives as a JSON object string. Gson parses that
 * string into a string-to-string map, which is wrapped in an Event. Errors from parsing and from
 * sending are logged and kept inside sendEvent.
 */
package com.miralio.widgetiframe.impl.presentation.utils

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.nullIfBlank
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class WidgetIframeLoggerImpl @Inject constructor(
    private val analytics: AppAnalytics,
    private val gson: Gson
) : WidgetIframeLogger {

    companion object {
        /**
         * PUBLICATION lets threads race to initialise the logger, but all of them then use the
         * first stored instance.
         */
        val logger: Logger by lazy(LazyThreadSafetyMode.PUBLICATION) { Logger.get(this) }
    }

    private fun convertToMap(payload: String?): Map<String, String> = try {
        // A null payload, or one that nullIfBlank turns into null, gives an empty map without
        // calling Gson.
        if (payload?.nullIfBlank() == null) {
            emptyMap()
        } else {
            // The anonymous TypeToken keeps the generic Map<String, String> type, which Gson needs
            // in order to build that map type.
            val type = object : TypeToken<Map<String, String>>() {}.type
            gson.fromJson(payload, type)
        }
    } catch(throwable: Throwable) {
        logger.error(throwable)
        emptyMap()
    }

    override suspend fun sendEvent(eventName: String, payload: String?) {
        runCatching {
            val event = Event(eventName, convertToMap(payload))
            analytics.sendEvent(event)
        }.onFailure {
            logger.error(it)
        }
    }
}
