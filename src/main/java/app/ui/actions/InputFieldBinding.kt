/*
 * Ties a Labeled key to mutable flows for a nullable numeric value and a nullable mode, plus its
 * FieldActions; not a data class, so instances compare by identity.
 */
package app.ui.actions

import app.theme5.Labeled
import kotlinx.coroutines.flow.MutableStateFlow

class InputFieldBinding(
    val key: Labeled,
    val fieldState: MutableStateFlow<Double?>,
    val mode: MutableStateFlow<Labeled?>,
    val fieldActions: FieldActions
)
