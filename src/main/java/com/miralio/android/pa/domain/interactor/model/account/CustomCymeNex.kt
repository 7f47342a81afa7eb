/*
 * Serializable value holding availability, amount, limit and countdown; createEmpty gives an
 * unavailable, all-zero instance.
 */
package com.miralio.android.pa.domain.interactor.model.account

import java.io.Serializable

data class CustomCymeNex(
    val isAvailable: Boolean,

    val value: Double,

    val maxLimit: Double,

    val countDown: Int
) : Serializable {

    companion object {

        fun createEmpty() = CustomCymeNex(false, 0.0, 0.0, 0)
    }
}
