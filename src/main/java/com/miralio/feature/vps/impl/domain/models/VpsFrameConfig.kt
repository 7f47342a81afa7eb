/*
 * Data class that keeps a language string, a host URL and a JWT token together.
 */
package com.miralio.feature.vps.impl.domain.models

data class VpsFrameConfig(
    val language: String,
    val hostUrl: String,
    val jwtToken: String,
)
