/*
 * Declares a singleton screen_term_instrument_specs event that carries only its name.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object TermInstrumentSpecsScreenEvent : Event("screen_term_instrument_specs")
