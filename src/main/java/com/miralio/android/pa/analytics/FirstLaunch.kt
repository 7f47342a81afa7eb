/*
 * Singleton event first_launch, built with a name and no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

object FirstLaunch : Event(
    name = "first_launch",
)
