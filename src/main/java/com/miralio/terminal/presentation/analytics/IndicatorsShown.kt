/*
 * Shared singleton analytics event that is given only the name indicators_shown.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.core.analytics.Event

object IndicatorsShown : Event("indicators_shown")
