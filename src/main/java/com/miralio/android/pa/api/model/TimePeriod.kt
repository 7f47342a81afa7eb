/*
 * Bounds a span with two Time values; their order is not checked.
 */
package com.miralio.android.pa.api.model

data class TimePeriod(
    val from: Time,
    val to: Time
)
