/*
 * Chooses reverse or forward operations by flag. The fill helper inserts the rule's item between
 * lastOrNull and next.
 */
package com.miralio.commons.listfiller.impl

import com.miralio.commons.listfiller.api.FillRule
import unnamed.ForwardListOperations
import unnamed.ReverseListOperations

internal fun <T> ListOperations(reverse: Boolean): ListOperations<T> = if (reverse) {
    ReverseListOperations<T>()
} else {
    ForwardListOperations<T>()
}

internal fun <T> ListOperations<T>.fill(next: T?, rule: FillRule<T>) {
    // A null from the rule adds nothing.
    rule.between(lastOrNull, next)?.let { between ->
        add(between)
    }
}
