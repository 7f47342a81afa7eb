/*
 * Enumerates the two personal titles, MR and MRS, in this order.
 */
package com.miralio.android.pa.api.model

enum class PersonTitle {
    MR, MRS
}
