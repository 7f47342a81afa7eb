/*
 * Carries a frame URL, its host and an access token, which the repository leaves empty when none
 * is available.
 */
package com.miralio.android.pa.valriro.domain.models

internal data class ValriRoFrameModel(
    val hostUrl: String,
    val frameUrl: String,
    val token: String,
)
