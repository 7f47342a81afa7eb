/*
 * Serializable pair of minLimit and maxLimit; nothing here enforces their order.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

data class CashbackLimits(
    val maxLimit: Double,
    val minLimit: Double
) : Serializable
