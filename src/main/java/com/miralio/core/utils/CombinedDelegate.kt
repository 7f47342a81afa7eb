/*
 * Holds a replaceable list of receivers and runs one action on each of them in order.
 */
package com.miralio.core.utils

class CombinedDelegate<T> {

    private var elements: List<T> = emptyList()

    operator fun invoke(action: T.() -> Unit) {
        // With no elements set, the action never runs.
        for (element in elements) {
            action(element)
        }
    }

    fun clearElements() {
        elements = emptyList()
    }

    fun setElements(elements: List<T>) {
        this.elements = elements
    }

    fun setElements(vararg elements: T) {
        this.elements = elements.toList()
    }
}
