/*
 * The loading state carries two flags that both default to false when they are omitted.
 */
package com.miralio.features.exd.impl.presentation.common.models

internal data class LoadingExdState(
    val isTransferDeeplinkRequested: Boolean = false,
    val isSkipIntroScreen: Boolean = false,
) : ExdState
