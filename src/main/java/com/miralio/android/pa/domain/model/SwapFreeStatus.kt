/*
 * Holds whether a term is visible, together with an integer score.
 */
package com.miralio.android.pa.domain.model

data class SwapFreeStatus(val isVisibleTerm: Boolean, val score: Int)
