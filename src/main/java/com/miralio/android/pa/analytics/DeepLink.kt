package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * Computer-readable identifier:
 * * **Origin:** `deep_link`
 */
object DeepLink : Origin(id = "deep_link")
