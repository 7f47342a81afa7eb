/*
 * Builds a list from a block, inserting rule items between entries; reverse picks the operations.
 */
package com.miralio.commons.listfiller.api

interface ListFiller {
    fun <T> buildList(
        rule: FillRule<T>,
        reverse: Boolean = false,
        builder: ListBuilder<T>.() -> Unit
    ): List<T>
}
