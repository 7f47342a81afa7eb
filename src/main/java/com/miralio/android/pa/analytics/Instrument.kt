package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * Computer-readable identifier:
 * * **Origin:** `instrument`
 */
object Instrument : Origin(id = "instrument")
