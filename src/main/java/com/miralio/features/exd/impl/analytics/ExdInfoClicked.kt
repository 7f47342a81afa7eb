/*
 * Defines one shared analytics event with a fixed name and no attributes.
 */
package com.miralio.features.exd.impl.analytics

import com.miralio.commons.analytics.api.Event

object ExdInfoClicked : Event(
    name = "exd_info_clicked"
)
