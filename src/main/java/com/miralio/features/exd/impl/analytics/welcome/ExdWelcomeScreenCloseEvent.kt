/*
 * Defines one shared parameterless analytics Event with a fixed name.
 */
package com.miralio.features.exd.impl.analytics.welcome

import com.miralio.commons.analytics.api.Event

internal data object ExdWelcomeScreenCloseEvent : Event(name = "exd_intro_screen_closed")
