/*
 * Pairs a text with its color; FieldState streams these through infoStateFlow.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import com.miralio.core.utils.Color
import com.miralio.core.utils.Text

data class FieldInfoState(
    val text: Text,
    val color: Color
)
