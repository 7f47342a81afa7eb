/*
 * Suspending lookup that builds a WidgetIframeModel from a regex and frame suffix, or returns
 * null.
 */
package com.miralio.widgetiframe.api.data.repositories

import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import kotlin.text.Regex

interface WidgetIframeRepository {
    suspend fun getWidgetIframeModel(configRegex: Regex, frameSuffix: String): WidgetIframeModel?
}
