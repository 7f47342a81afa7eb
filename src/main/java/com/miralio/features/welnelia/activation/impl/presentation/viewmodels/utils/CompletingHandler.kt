/*
 * Sets the shared completion flow to true on back, close or primary click. A single onClick
 * override satisfies both CloseClickHandler and PrimaryClickHandler because their signatures
 * match.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils

import kotlinx.coroutines.flow.MutableStateFlow

internal class CompletingHandler(
    private val isCompleteFlow: MutableStateFlow<Boolean>,
) : BackHandler, CloseClickHandler, PrimaryClickHandler {

    override fun onBack() {
        isCompleteFlow.value = true
    }

    override fun onClick() {
        isCompleteFlow.value = true
    }
}
