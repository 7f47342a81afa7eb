/*
 * Holds a show flag together with a callback named onShowAction.
 */
package com.miralio.features.terminal.api.domain.model

data class LossWarningModel(val show: Boolean, val onShowAction: () -> Unit)
