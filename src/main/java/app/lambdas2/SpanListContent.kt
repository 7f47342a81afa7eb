/*
 * Composes one layout node for each inline-content range and hands that range's slice of text to
 * its composable. Bits of the state integer record whether each argument changed, and these bits
 * decide whether the loop runs or the group is skipped. A remembered measure policy is shared by
 * each node. Closing the restart group registers a callback that recomposes with the same
 * arguments.
 */
package app.lambdas2

abstract class SpanListContent {
    companion object {
        /**
         * One shared pair of empty lists, so callers needing no ranges avoid allocating.
         */
        val EMPTY_RANGE_GROUP_PAIR: Pair<List<Nothing>, List<Nothing>> =
            Pair(emptyList(), emptyList())

        // Emits one layout node per inline content range, showing the text of that range.
        fun renderSpans(rangesList: d3.g_2, spanMap: List<*>, rangeState: h1.o_2, rangeStateInt: Int) {
            val composer = rangeState as h1.t_2
            composer.Z(-1794596951)
            // When the low bits are clear, 4 or 2 is stored depending on composer.g(rangesList),
            // and 32 or 16 depending on composer.i(spanMap). For example, a state of 0 with g true
            // and i false gives 4 or 16, which is 20.
            var renderStateInt = if ((rangeStateInt and 6) == 0) {
                (if (composer.g(rangesList)) 4 else 2) or rangeStateInt
            } else {
                rangeStateInt
            }
            if ((rangeStateInt and 0x30) == 0) {
                renderStateInt = renderStateInt or (if (composer.i(spanMap)) 32 else 16)
            }

            // 20 and 0x13 is 16, not 18, so the loop runs; a value of 18 (2 or 16) leaves the
            // choice to composer.O with bit 0.
            if (composer.O(renderStateInt and 1, (renderStateInt and 0x13) != 18)) {
                for (i in 0 until spanMap.size) {
                    val spanStyleRange = spanMap[i] as d3.e_2
                    val spanComposable = spanStyleRange.a as iz1.n_2
                    val spanStart = spanStyleRange.b
                    val spanEnd = spanStyleRange.c

                    var remembered = composer.L()
                    // The sentinel marks an empty slot, so the shared policy is stored once and
                    // reused on later passes.
                    if (remembered === h1.n_2.a) {
                        remembered = InlineContentLayout.measurePolicy
                        composer.i0(remembered)
                    }
                    val measurePolicy = remembered as q2.s0_2

                    val hash = composer.T
                    // Folds the 64-bit hash into an Int by XOR-ing its high and low halves.
                    val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = composer.m()
                    val modifier = t1.a_2.c(composer, t1.o_2.d)
                    val nodeFactory = s2.k_2.b
                    composer.b0()

                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    h1.b_2.A(composer, measurePolicy, s2.k_2.f)
                    h1.b_2.A(composer, localMap, s2.k_2.e)
                    val setHash = s2.k_2.g
                    // The hash is written only when inserting or when the stored value differs,
                    // which avoids redundant updates.
                    if (composer.S || composer.L() != compositeKeyHash) {
                        u3.a_2.A(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    h1.b_2.A(composer, modifier, s2.k_2.d)
                    spanComposable.invoke(rangesList.subSequence(spanStart, spanEnd).e, composer, 0)
                    composer.q(true)
                }
            } else {
                composer.R()
            }
            val endRestartGroup = composer.s()
            if (endRestartGroup != null) {
                // The callback captures the original rangeStateInt rather than the derived bits.
                endRestartGroup.d = li.a_2(rangesList, spanMap, rangeStateInt, 14)
            }
        }
    }
}
