package com.miralio.features.terminal.impl.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Singleton analytics event full_screen_disabled that carries no attributes.
 */
internal object ChartFullscreenDisabledEvent : Event("full_screen_disabled")
