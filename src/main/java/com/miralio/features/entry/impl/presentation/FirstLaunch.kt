/*
 * Defines a single analytics event named first_launch that passes only a name and no attributes.
 */
package com.miralio.features.entry.impl.presentation

import com.miralio.commons.analytics.api.Event

internal object FirstLaunch : Event(name = "first_launch")
