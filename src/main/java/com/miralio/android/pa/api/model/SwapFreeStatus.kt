/*
 * Holds a term-visibility flag and an integer score, with two named score constants.
 */
package com.miralio.android.pa.api.model

data class SwapFreeStatus(
        val isVisibleTerm: Boolean,
        val score: Int
) {
    companion object {
        const val EXTENDED_YELLOW = 5
        const val STANDARD_SCORE = 6
    }
}
