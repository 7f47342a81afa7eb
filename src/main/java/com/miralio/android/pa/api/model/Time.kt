/*
 * Pairs an hour count with a minute count; neither value is range-checked.
 */
package com.miralio.android.pa.api.model

data class Time(
    val hours: Int,
    val minutes: Int
)
