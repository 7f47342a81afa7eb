/*
 * Turns the segment's current data into one prefetch request per line item for a given data
 * version. State is read with the snapshot read observer suspended, so these reads are not
 * recorded. The observer is restored afterwards.
 */
package app.items

import app.performance.equity.SwitchLambda
import app.snapshot.scope.SnapshotObservation
import kotlin.jvm.internal.Ref
import app.layout.Constraints

class ItemListBuilder(
    val state: VerticalAbsoluteSegment
) {
    fun buildItems(dataVersion: Int): ArrayList<Any> {
        val resultList = ArrayList<Any>()

        // Reads below are made without a read observer and restored afterwards
        val previous = SnapshotObservation.current()
        val readObserver = previous?.readObserver()
        val entered = SnapshotObservation.enterWithoutObserver(previous)
        try {
            // The cached result replaces the live state value when requested; null data yields an
            // empty list.
            val data = if (state.useCachedResult) state.cachedResult else state.resultState.value

            if (data != null) {
                val completedCount = Ref.IntRef()
                // A single counter starting at 1 is shared by every lambda scheduled in this call.
                completedCount.element = 1
                val itemsWithSpans = data.lineItemsProvider.invoke(dataVersion)
                for (itemIndex in itemsWithSpans.indices) {
                    val (span, constraints) = itemsWithSpans[itemIndex]
                    resultList.add(
                        state.prefetcher.schedule(
                            span,
                            (constraints as Constraints).packedValue,
                            false,
                            SwitchLambda(
                                null,
                                completedCount,
                                itemsWithSpans,
                                dataVersion,
                                data
                            )
                        )
                    )
                }
            }
        } finally {
            // Restoring in finally brings the previous observer back even if the provider or the
            // scheduling throws.
            SnapshotObservation.restore(previous, entered, readObserver)
        }
        return resultList
    }
}
