/*
 * One selectable mode entry: a label and the action that onSelect runs.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import com.miralio.core.utils.Text

data class FieldModeItem(
    val name: Text,
    val onSelect: () -> Unit
)
