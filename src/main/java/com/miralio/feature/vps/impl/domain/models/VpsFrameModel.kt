/*
 * Immutable value holding a host URL, a frame URL and a token, compared by value.
 */
package com.miralio.feature.vps.impl.domain.models

data class VpsFrameModel(
    val hostUrl: String,
    val frameUrl: String,
    val token: String
)
