/*
 * Defines one analytics event object, identified by the name pa_created.
 */
package com.miralio.features.entry.impl.presentation

import com.miralio.commons.analytics.api.Event

internal object PaCreatedEvent : Event(name = "pa_created")
