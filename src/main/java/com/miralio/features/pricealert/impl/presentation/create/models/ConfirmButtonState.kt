/*
 * Pairs two flags: whether the confirm button is enabled and whether it shows a loader.
 */
package com.miralio.features.pricealert.impl.presentation.create.models

internal data class ConfirmButtonState(
    val isEnabled: Boolean,
    val isLoaderVisible: Boolean
)
