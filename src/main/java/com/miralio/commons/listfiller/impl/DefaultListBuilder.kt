/*
 * Each added item first gets a rule filler between the last item and itself, so fillers can also
 * lead the list.
 */
package com.miralio.commons.listfiller.impl

import com.miralio.commons.listfiller.api.FillRule
import com.miralio.commons.listfiller.api.ListBuilder

internal class DefaultListBuilder<T>(
    private val rule: FillRule<T>,
    private val operations: ListOperations<T>
) : ListBuilder<T> {

    override fun addItem(item: T) {
        // The filler goes in before the item so that it sits between the two.
        operations.fill(item, rule)
        operations.add(item)
    }

    override val size: Int
        get() = operations.size
}
