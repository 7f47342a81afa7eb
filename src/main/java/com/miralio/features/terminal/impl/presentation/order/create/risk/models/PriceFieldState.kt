/*
 * Bundles the price field's fixed parameters with flows that stream its info, current value, hint
 * text and an optional badge text.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models.ValueState
import kotlinx.coroutines.flow.Flow

class PriceFieldState(
    val paramsState: FieldParamsState,
    val infoStateFlow: Flow<FieldInfoState>,
    val valueFlow: Flow<ValueState>,
    val hintTextFlow: Flow<Text>,
    val badgeTextFlow: Flow<Text?>
)
