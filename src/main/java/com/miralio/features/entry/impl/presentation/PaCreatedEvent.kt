package com.miralio.features.entry.impl.presentation

import com.miralio.commons.analytics.api.Event

/**
 * Setting trackAppsflyer also forwards this event to AppsFlyer.
 */
internal object PaCreatedEvent : Event(name = "pa_created", trackAppsflyer = true)
