package app.ui.actions

import app.theme5.Labeled
import app.async.o2_2

/**
 * Plain class, not data class: two bindings are equal only by identity.
 */
class InputFieldBinding(
    val key: Labeled,
    val fieldState: o2_2<Double?>,
    val mode: o2_2<Labeled?>,
    val fieldActions: FieldActions
)
