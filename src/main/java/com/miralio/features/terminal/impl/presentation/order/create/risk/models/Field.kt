/*
 * Couples a field's FieldState, which is itself two flows, with a third flow of ModeValueState
 * updates.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models.ModeValueState
import kotlinx.coroutines.flow.Flow

data class Field(
    val state: FieldState,
    val valueFlow: Flow<ModeValueState>
)
