/*
 * Shared singleton analytics event that is given only the name indicators_hidden.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.core.analytics.Event

object IndicatorsHidden : Event("indicators_hidden")
