/*
 * An open class pairing a flow of FieldParamsState with a flow of FieldInfoState.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import kotlinx.coroutines.flow.Flow

open class FieldState(
    val paramsStateFlow: Flow<FieldParamsState>,
    val infoStateFlow: Flow<FieldInfoState>
)
