package app.ui.actions

/**
 * Which of the price, bid and ask fields have an active input session, and the id of each
 * field's current session ("" when it has none).
 */
data class FieldsState(
    val priceFieldActive: Boolean,
    val bidFieldActive: Boolean,
    val askFieldActive: Boolean,
    val bidFieldSessionId: String,
    val askFieldSessionId: String,
    val priceFieldSessionId: String
)
