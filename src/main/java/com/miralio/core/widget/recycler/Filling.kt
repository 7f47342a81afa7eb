/*
 * Builds and applies rules that insert items into the gaps of a list. A rule takes the item to the
 * left and the item to the right of a gap, with null past either end, and returns one item to
 * insert there or null. The capitalised builders append rules to a mutable rule list, and fill
 * walks the gaps and inserts every non-null result. The dp overloads build Divider(left, right,
 * dp, 0).
 */
package com.miralio.core.widget.recycler

fun MutableList<(Diffable?, Diffable?) -> Diffable?>.BeforeFirst(factory: (Diffable?, Diffable?) -> Diffable?) {
    add { left, right ->
        if (left == null) factory(left, right) else null
    }
}

fun MutableList<(Diffable?, Diffable?) -> Diffable?>.AfterLast(factory: (Diffable?, Diffable?) -> Diffable?) {
    add { left, right ->
        if (right == null) factory(left, right) else null
    }
}

inline fun <reified Prev : Diffable> MutableList<(Diffable?, Diffable?) -> Diffable?>.After(noinline factory: (Diffable, Diffable?) -> Diffable?) {
    add { left, right ->
        if (left is Prev) factory(left, right) else null
    }
}

inline fun <reified Next : Diffable> MutableList<(Diffable?, Diffable?) -> Diffable?>.Before(noinline factory: (Diffable?, Diffable) -> Diffable?) {
    add { left, right ->
        if (right is Next) factory(left, right) else null
    }
}

inline fun <reified Prev : Diffable, reified Next : Diffable> MutableList<(Diffable?, Diffable?) -> Diffable?>.Between(
    ordered: Boolean = true,
    noinline factory: (Diffable, Diffable) -> Diffable?
) {
    add { left, right ->
        when {
            left is Prev && right is Next -> factory(left, right)
            // When not ordered, the reversed pair matches as well
            !ordered && left is Next && right is Prev -> factory(left, right)
            else -> null
        }
    }
}

fun MutableList<(Diffable?, Diffable?) -> Diffable?>.Conditional(
    condition: (Diffable?, Diffable?) -> Boolean,
    factory: (Diffable?, Diffable?) -> Diffable?
) {
    add { left, right ->
        if (condition(left, right)) factory(left, right) else null
    }
}

fun MutableList<(Diffable?, Diffable?) -> Diffable?>.Custom(factory: (Diffable?, Diffable?) -> Diffable?) {
    add { left, right ->
        factory(left, right)
    }
}

/**
 * Runs block on a fresh list and returns that list, which the list-based fill overloads accept.
 */
fun FillRules(block: (MutableList<(Diffable?, Diffable?) -> Diffable?>) -> Unit): List<(Diffable?, Diffable?) -> Diffable?> {
    return ArrayList<(Diffable?, Diffable?) -> Diffable?>().also { block(it) }
}

// Walks every gap between neighbours (including before the first and after the last item)
// and inserts whatever the rules produce for that gap.
fun MutableList<Diffable>.fill(rules: List<(Diffable?, Diffable?) -> Diffable?>) {
    // left and right are always original items and never inserted ones, so rules never see
    // inserted items as neighbours.
    var left: Diffable? = null
    var offset = 0
    // The range is fixed at the original size, giving size + 1 gaps. An empty list has one gap
    // with null on both sides, so BeforeFirst and AfterLast rules both fire there.
    for (index in 0..size) {
        // offset counts the items inserted so far, so index + offset skips past them to the next
        // original item. Example: [A, B] with BeforeFirst and Between<A, B>. Gap 0 inserts X at 0,
        // so offset becomes 1. Gap 1 reads B at 2 and inserts Y at 2, giving [X, A, Y, B]. Gap 2
        // reads null.
        val right = getOrNull(index + offset)
        // Every rule runs for each gap, in list order. Several hits in one gap are inserted in
        // that order, each one after the previous.
        val offsetOnLine = rules.fold(0) { accumulatedOffset, rule ->
            val item = rule(left, right) ?: return@fold accumulatedOffset
            add(index + offset + accumulatedOffset, item)
            return@fold accumulatedOffset + 1
        }
        offset += offsetOnLine
        left = right
    }
}

inline fun MutableList<Diffable>.fill(block: MutableList<(Diffable?, Diffable?) -> Diffable?>.() -> Unit) {
    fill(ArrayList<(Diffable?, Diffable?) -> Diffable?>().apply(block))
}

inline fun MutableList<(Diffable?, Diffable?) -> Diffable?>.BeforeFirst(dp: Float) = BeforeFirst { left, right -> Divider(left, right, dp, 0) }

inline fun MutableList<(Diffable?, Diffable?) -> Diffable?>.AfterLast(dp: Float) = AfterLast { left, right -> Divider(left, right, dp, 0) }

inline fun <reified Prev : Diffable> MutableList<(Diffable?, Diffable?) -> Diffable?>.After(dp: Float) = After<Prev> { left, right -> Divider(left, right, dp, 0) }

inline fun <reified Next : Diffable> MutableList<(Diffable?, Diffable?) -> Diffable?>.Before(dp: Float) = Before<Next> { left, right -> Divider(left, right, dp, 0) }

inline fun <reified Prev : Diffable, reified Next : Diffable> MutableList<(Diffable?, Diffable?) -> Diffable?>.Between(
    dp: Float,
    ordered: Boolean = true
) = Between<Prev, Next>(ordered) { left, right -> Divider(left, right, dp, 0) }

/**
 * Fills a copy and leaves the receiver unchanged.
 */
fun List<Diffable>.fill(rules: List<(Diffable?, Diffable?) -> Diffable?>): List<Diffable> {
    return toMutableList().also { it.fill(rules) }
}

inline fun List<Diffable>.fill(block: MutableList<(Diffable?, Diffable?) -> Diffable?>.() -> Unit): List<Diffable> {
    return fill(ArrayList<(Diffable?, Diffable?) -> Diffable?>().apply(block))
}
