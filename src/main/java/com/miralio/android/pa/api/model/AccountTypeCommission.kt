/*
 * Serializable per-lot commission range. without is true only when both bounds are zero, and
 * createEmpty returns the shared zero-range EMPTY instance.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class AccountTypeCommission(
    val perLotFrom: Double,
    val perLotTo: Double
) : Serializable {

    val without: Boolean
        get() = perLotFrom == 0.0 && perLotTo == 0.0

    companion object {
        val EMPTY: AccountTypeCommission =
            AccountTypeCommission(0.0, 0.0)

        fun createEmpty(): AccountTypeCommission {
            return EMPTY
        }
    }
}
