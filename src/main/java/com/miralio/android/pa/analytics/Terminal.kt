package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * Origin of what the terminal starts, such as a deposit opened from the terminal.
 */
object Terminal : Origin("terminal")
