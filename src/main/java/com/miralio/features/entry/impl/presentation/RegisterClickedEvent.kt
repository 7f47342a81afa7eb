/*
 * Defines one analytics event object, identified by the name register_clicked.
 */
package com.miralio.features.entry.impl.presentation

import com.miralio.commons.analytics.api.Event

internal object RegisterClickedEvent : Event(name = "register_clicked")
