/*
 * Combines two fields with change and progress flags. Confirmation needs both fields valid and no
 * confirmation already in progress.
 */
package com.miralio.terminal.presentation.order.group

internal data class Form(
    val tp: Field,
    val sl: Field,
    val hasChanges: Boolean,
    val confirmationProgress: Boolean
) {
    val isConfirmationEnabled
        get() = !confirmationProgress && tp.isValid() && sl.isValid()
}
