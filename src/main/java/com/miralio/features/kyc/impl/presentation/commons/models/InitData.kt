/*
 * Groups two origin URLs and a config string into one immutable value.
 */
package com.miralio.features.kyc.impl.presentation.commons.models

internal data class InitData(
    val originUrl: String,
    val parentOriginUrl: String,
    val configJson: String,
)
