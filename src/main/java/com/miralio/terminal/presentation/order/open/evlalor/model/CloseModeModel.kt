/*
 * One close mode for display; its profit and selected flag are flows, so both can change after the
 * model is built.
 */
package com.miralio.terminal.presentation.order.open.evlalor.model

import com.miralio.core.utils.Text
import com.miralio.terminal.connection.model.CloseMode
import kotlinx.coroutines.flow.Flow

data class CloseModeModel(
    val mode: CloseMode,
    val name: Text,
    val profit: Flow<CloseModeProfit>,
    val selected: Flow<Boolean>,
)
