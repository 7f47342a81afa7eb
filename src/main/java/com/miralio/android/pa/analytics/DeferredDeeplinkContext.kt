package com.miralio.android.pa.analytics

import android.content.Intent
import com.miralio.core.utils.ValueContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps deferred deep link intent
 */
@Singleton
class DeferredDeeplinkContext @Inject constructor(): ValueContext<Intent>()
