package ui.checkable

/**
 * An immutable list of UI items handed to composables; two instances are equal when their items are.
 */
data class CardData(val items: List<Any?> = emptyList()) {
    constructor(items: Array<out Any?>) : this(items.toList())
}
