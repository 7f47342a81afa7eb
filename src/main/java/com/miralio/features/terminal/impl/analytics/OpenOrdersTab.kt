package com.miralio.features.terminal.impl.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * Singleton analytics Origin tagged open_tab, used as an event source.
 */
internal object OpenOrdersTab : Origin("open_tab")
