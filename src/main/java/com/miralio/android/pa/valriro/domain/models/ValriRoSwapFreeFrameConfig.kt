/*
 * Holds the language, host URL and JWT string for a swap-free frame.
 */
package com.miralio.android.pa.valriro.domain.models

internal data class ValriRoSwapFreeFrameConfig(
    val language: String,
    val hostUrl: String,
    val jwtToken: String,
)
