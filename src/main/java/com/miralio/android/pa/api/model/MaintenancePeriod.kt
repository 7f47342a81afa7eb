/*
 * A time span bounded by two non-null java.util.Date values, from and to.
 */
package com.miralio.android.pa.api.model

import java.util.Date

data class MaintenancePeriod(
    val from: Date,
    val to: Date
)
