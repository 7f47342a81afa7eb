/*
 * Describes one selectable close mode on the screen: its label, plus flows that emit the mode's
 * current profit summary and whether it is selected.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models

import com.miralio.core.utils.Text
import com.miralio.terminal.connection.model.CloseMode
import kotlinx.coroutines.flow.Flow

data class CloseModeModel(
    val mode: CloseMode,
    val name: Text,
    val profit: Flow<CloseModeProfit>,
    val selected: Flow<Boolean>,
)
