package com.miralio.android.pa.analytics

import com.miralio.analytics.api.UserProperty

/**
 * The mode is sent verbatim; nothing here restricts its values.
 */
class TerminalProperty(mode: String) : UserProperty(name = "terminal", value = mode)
