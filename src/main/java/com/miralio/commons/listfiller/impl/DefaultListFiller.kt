/*
 * Runs the block on a fresh builder, then asks once more for a trailing filler. For example, a
 * rule called on A, B is asked (null,A), (A,B), (B,null).
 */
package com.miralio.commons.listfiller.impl

import com.miralio.commons.listfiller.api.FillRule
import com.miralio.commons.listfiller.api.ListBuilder
import com.miralio.commons.listfiller.api.ListFiller
import javax.inject.Inject

internal class DefaultListFiller @Inject constructor() : ListFiller {
    override fun <T> buildList(
        rule: FillRule<T>,
        reverse: Boolean,
        builder: ListBuilder<T>.() -> Unit
    ): List<T> {
        val operations = ListOperations<T>(reverse)
        DefaultListBuilder(rule, operations).builder()
        // Passing null as next lets the rule append after the last item; for an empty build both
        // sides are null.
        operations.fill(null, rule)
        return operations.toList()
    }
}
