package com.miralio.features.terminal.impl.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Singleton analytics event more_indicators_clicked that carries no attributes.
 */
internal object MoreIndicatorsClickedEvent : Event("more_indicators_clicked")
