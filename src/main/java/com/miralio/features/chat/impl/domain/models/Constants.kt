/*
 * Defines a four-hour feedback lifetime as a kotlin.time Duration.
 */
package com.miralio.features.chat.impl.domain.models

import kotlin.time.DurationUnit
import kotlin.time.toDuration

val FEEDBACK_LIFETIME = 4.toDuration(DurationUnit.HOURS)
