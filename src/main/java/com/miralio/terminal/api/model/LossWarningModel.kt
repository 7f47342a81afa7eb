/*
 * Pairs a flag for showing a loss warning with an action for the caller to invoke.
 */
package com.miralio.terminal.api.model

data class LossWarningModel(
    val show: Boolean,
    val onShowAction: () -> Unit
)
