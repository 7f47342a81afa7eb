/*
 * Acts as one function object whose behaviour depends on kind. Kinds 0 and 1 read the argument as
 * a two-element index list and return the slice of items that lies strictly between those bounds.
 * Every other kind reads the argument as a g1_2, passes each item, cast to h1_2, to g1_2.l, g1_2.k
 * or g1_2.i, and returns Unit.
 */
package app.functional

import ui.layout.g1_2
import ui.layout.h1_2

class ListActionFunction(
    val items: ArrayList<*>,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val scrollY = p1 as List<Int>

                // Both bounds are exclusive, so [2, 6] slices indices 3 through 5, and adjacent
                // bounds such as [2, 3] give an empty list.
                val startIndex = scrollY[0] + 1
                val endIndex = scrollY[1]
                return items.slice(startIndex..endIndex - 1)
            }
            1 -> {
                // Gives the same slice as kind 0, written as an inclusive range that ends one
                // index lower.
                val scrollY = p1 as List<Int>
                val startIndex = scrollY[0] + 1
                val endIndex = scrollY[1] - 1
                return items.slice(startIndex..endIndex)
            }
            2 -> {
                val scrollY = p1 as g1_2
                return items.forEach {
                    g1_2.l(scrollY, it as h1_2, 0, 0)
                }
            }

            3 -> {
                val p1 = p1 as g1_2
                items.forEach {
                    g1_2.k(p1, it as h1_2, 0, 0)
                }
            }
            4 -> {
                val scope = (p1 as g1_2)
                val i = items.lastIndex
                // Walks indices 0 through lastIndex with the same k call as kind 3, and an empty
                // list skips the loop entirely.
                if (i >= 0) {
                    var index = 0
                    while (true) {
                        g1_2.k(scope, items[index] as h1_2, 0, 0)
                        if (index == i) {
                            break
                        }
                        index++
                    }
                }
            }
            else -> {
                p1 as g1_2
                items.forEach {
                    g1_2.i(p1, it as h1_2, 0, 0)
                }
            }
        }
        return Unit
    }
}
