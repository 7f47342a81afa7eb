/*
 * A mode selector: an id, a label and its selectable FieldModeItem entries.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import com.miralio.core.utils.Text

data class FieldModeState(
    val id: String,
    val name: Text,
    val items: List<FieldModeItem>
)
