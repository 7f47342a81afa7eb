/*
 * Operation buttons state: Shown holds the list of OperationButton entries, while Hidden and Idle
 * carry nothing.
 */
package com.miralio.card.impl.presentation.small.models

import com.miralio.operationbuttons.api.OperationButton

internal sealed interface OperationButtonsState {
    object Hidden : OperationButtonsState
    object Idle : OperationButtonsState
    data class Shown(
        val buttons: List<OperationButton>,
    ) : OperationButtonsState
}
