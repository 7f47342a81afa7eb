/*
 * One function object whose behavior depends on caseId. Case 0 fills a list builder with
 * consecutive integers starting at offset. Case 1 passes a string to a captured callback only when
 * the string is short enough. Every other case inserts a captured collection into a list at offset
 * and returns whether the list changed.
 */
package app.items

import lazylayout.ListBuilder
import app.details.DetailsHelpers

class AdapterLambda(
    val offset: Int,
    val target: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    constructor(segment: VerticalAbsoluteSegment, offset: Int) : this(offset, segment, 0)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val segment = target as VerticalAbsoluteSegment
                val builder = p1 as ListBuilder
                val snapshot = DetailsHelpers.currentSnapshot()
                val observer = snapshot?.readObserver()
                val takeWritableSnapshot = DetailsHelpers.takeWritableSnapshot(snapshot)
                DetailsHelpers.restoreSnapshotObserver(snapshot, takeWritableSnapshot, observer)
                var count = builder.size
                // A size of -1 is treated as two items, so an offset of 5 adds 5 and 6.
                if (count == -1) {
                    count = 2
                }
                for (i in 0 until count) {
                    builder.add(offset + i)
                }
                Unit
            }
            1 -> {
                val function = target as Function1<String, Unit>
                val value = p1 as String
                // A length equal to offset still passes: with offset 3, "abc" is forwarded and
                // "abcd" is not.
                if (value.length <= offset) {
                    function.invoke(value)
                }
                Unit
            }
            else -> {
                val collection = target as Collection<Any?>
                val list = p1 as MutableList<Any?>
                list.addAll(offset, collection)
            }
        }
    }
}
