/*
 * Carries the three strings a frame needs: host, frame address and token.
 */
package com.miralio.features.exd.impl.domain.models

internal data class ExdFrameModel(val hostUrl: String, val frameUrl: String, val token: String)
