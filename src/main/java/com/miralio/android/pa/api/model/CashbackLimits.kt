/*
 * Serializable value holding a minimum and a maximum limit, compared by value.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class CashbackLimits(
    val maxLimit: Double,
    val minLimit: Double
) : Serializable
