package com.miralio.features.ralsarex.impl.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * The mode string is sent as the "terminal" user property's value.
 */
internal class TerminalProperty(mode: String) : UserProperty("terminal", mode)
