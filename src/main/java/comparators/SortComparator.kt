/*
 * Picks one of many orderings by the integer selector and applies it to a pair of elements. Each
 * branch casts both arguments to the type it expects, so the selector must match the elements
 * being sorted or a ClassCastException is thrown. Branch 22 builds new instances with selectors 25
 * and 26 to find the best entry of each list before comparing. Branches 17 and 18 both read the
 * shared ViewRectCache, so the views must have rects stored there before sorting.
 */
package comparators

import android.graphics.Rect
import android.view.View
import chains.ComparatorBuilder
import chains.ComparatorChain
import com.salesforce.marketingcloud.analytics.b_2
import com.salesforce.marketingcloud.analytics.piwama.i_2
import io.sentry.ISpan
import app.sync2.KeyedItem
import app.ui.compose4.ColorHolder
import app.ui.compose4.RankedItem
import measure.MeasuredItem
import media.PriorityEntry
import nodes.LayoutNode
import app.ui.options.SortableRecord
import app.ui.order.SortKeyValue
import positions.PositionedItem
import records.SequencedEntry
import records.TimestampedItem
import selection.ComparableRule
import selection.RankEntry
import selection.ScoreEntry
import selection.SortCriteria
import selection.SortDirections
import values.NamedValue
import views.ViewRectCache
import java.io.File
import java.util.Collections

/**
 * Comparator whose ordering is chosen by [selector].
 */
class SortComparator(val selector: Int) : Comparator<Any?> {
    /**
     * Any selector outside 0 to 28 reaches the else branch, which orders File objects by name.
     */
    override fun compare(left: Any?, right: Any?): Int = when (selector) {
        // Only the text before the first colon is parsed, so "3:a" against "10:b" gives 3 - 10 =
        // -7 and "3:a" sorts first; text that is not a number throws NumberFormatException.
        0 -> (left as String).split(":")[0].toInt() - (right as String).split(":")[0].toInt()
        1 -> i_2.d(left as b_2, right as b_2)
        2 -> {
            // Pairs ordered by the span second - first
            val leftPair = left as Pair<*, *>
            // Example: (2, 5) has span 3 and (1, 2) has span 1, giving 3 - 1 = 2, so the longer
            // span sorts later.
            val rightPair = right as Pair<*, *>
            (leftPair.second as Number).toInt() - (leftPair.first as Number).toInt() -
                ((rightPair.second as Number).toInt() - (rightPair.first as Number).toInt())
        }
        3 -> {
            val leftEntry = left as SequencedEntry
            val rightEntry = right as SequencedEntry
            leftEntry.header.sequence.compareTo(rightEntry.header.sequence)
        }
        4 -> (left as TimestampedItem<*>).timestamp.compareTo((right as TimestampedItem<*>).timestamp)
        5 -> (left as KeyedItem).key.compareTo((right as KeyedItem).key)
        6 -> {
            val leftRecord = left as SortableRecord
            val rightRecord = right as SortableRecord
            // Score is descending because the right record is the receiver; ties fall back to
            // title and then identifier, both ascending.
            var result = rightRecord.score.compareTo(leftRecord.score)
            if (result == 0) {
                result = leftRecord.title.compareTo(rightRecord.title)
                if (result == 0) {
                    result = leftRecord.identifier.compareTo(rightRecord.identifier)
                }
            }
            result
        }
        7 -> {
            val leftRecord = left as SortableRecord
            val rightRecord = right as SortableRecord
            // All three keys are compared right against left, so priority, title and identifier
            // are each descending.
            var result = rightRecord.priority.compareTo(leftRecord.priority)
            if (result == 0) {
                result = rightRecord.title.compareTo(leftRecord.title)
                if (result == 0) {
                    result = rightRecord.identifier.compareTo(leftRecord.identifier)
                }
            }
            result
        }
        8 -> {
            val leftController = left as ISpan
            val rightController = right as ISpan
            // Two references to the same span return 0 before any date is read; equal start dates
            // are broken by the text form of the span ids, which orders them lexically rather than
            // numerically.
            if (leftController === rightController) 0
            else {
                val typeCompare = leftController.startDate.compareTo(rightController.startDate)
                if (typeCompare == 0) {
                    leftController.spanContext.spanId.toString().compareTo(rightController.spanContext.spanId.toString())
                } else typeCompare
            }
        }
        // Files are sorted oldest first; File.lastModified returns 0 for a missing file, so such
        // files sort to the front.
        9 -> (left as File).lastModified().compareTo((right as File).lastModified())
        // Rank is descending because the right item is the receiver.
        10 -> (right as RankedItem<*>).rank.compareTo((left as RankedItem<*>).rank)
        11 -> (left as ColorHolder<*>).index.compareTo((right as ColorHolder<*>).index)
        12 -> (left as NamedValue<*>).name.compareTo((right as NamedValue<*>).name)
        13 -> (left as SortKeyValue).key.compareTo((right as SortKeyValue).key)
        14 -> {
            val leftItem = left as MeasuredItem
            val rightItem = right as MeasuredItem
            val weightLeft = leftItem.weight()
            val weightRight = rightItem.weight()
            // Lighter weight sorts first, and order() only decides between equal weights.
            if (weightLeft == weightRight) leftItem.order().compareTo(rightItem.order()) else weightLeft.compareTo(weightRight)
        }

        15 -> {
            val leftBytes = left as ByteArray
            val rightBytes = right as ByteArray
            // A shorter array always sorts first, whatever it holds; arrays of equal length are
            // compared byte by byte as signed values, so 127 against -128 gives 255 and the -128
            // array sorts first.
            if (leftBytes.size == rightBytes.size) {
                for (i in leftBytes.indices) {
                    val diff = leftBytes[i].toInt() - rightBytes[i].toInt()
                    if (diff != 0) return diff
                }
                0
            } else leftBytes.size - rightBytes.size
        }

        16 -> {
            val leftNode = left as LayoutNode
            val rightNode = right as LayoutNode
            // Preferred nodes sort before non-preferred ones; when both or neither are preferred,
            // ascending priority decides.
            if (leftNode.isPreferred() && !rightNode.isPreferred()) -1
            else if (!leftNode.isPreferred() && rightNode.isPreferred()) 1
            else leftNode.details().priority().compareTo(rightNode.details().priority())
        }

        17 -> {
            val leftView = left as View
            val rightView = right as View
            if (leftView === rightView) 0
            else {
                // A null result from rects.d throws NullPointerException through !!, so every view
                // sorted here needs a cached rect.
                val rects = ViewRectCache.rects
                val leftRect = rects.d(leftView)!! as Rect
                val rightRect = rects.d(rightView)!! as Rect
                // Top edge ascending, then bottom edge: with equal tops of 10 and bottoms of 40
                // and 30 the result is 10, so the left view sorts later.
                val topDiff = leftRect.top - rightRect.top
                if (topDiff == 0) leftRect.bottom - rightRect.bottom else topDiff
            }
        }

        18 -> {
            val leftView = left as View
            val rightView = right as View
            if (leftView === rightView) 0
            else {
                val rects = ViewRectCache.rects
                val leftRect = rects.d(leftView)!! as Rect
                val rightRect = rects.d(rightView)!! as Rect
                val leftDiff = leftRect.left - rightRect.left
                // directionSign scales both the left-edge and right-edge results, so a sign of -1
                // turns left 0 against left 20 into (0 - 20) * -1 = 20 and reverses the order.
                if (leftDiff == 0) (leftRect.right - rightRect.right) * ViewRectCache.directionSign else leftDiff * ViewRectCache.directionSign
            }
        }

        19 -> {
            val leftData = left as PriorityEntry
            val rightData = right as PriorityEntry
            // Priority is descending: 5 against 2 gives 2 - 5 = -3, so the entry with 5 sorts
            // first.
            rightData.priority - leftData.priority
        }
        20 -> {
            // -1 sorts before every other value
            val leftValue = left as Int
            val rightValue = right as Int
            // Example: 3 against -1 returns 1, so -1 sorts first; two values that are not -1 are
            // ordered ascending by subtraction.
            if (leftValue == -1) {
                if (rightValue == -1) 0 else -1
            } else if (rightValue == -1) 1
            else leftValue - rightValue
        }
        21 -> {
            // Only the first element of each list is compared, so an empty list throws
            // IndexOutOfBoundsException.
            val leftEntries = left as List<*>
            val rightEntries = right as List<*>
            (leftEntries[0] as RankEntry).rank.compareTo((rightEntries[0] as RankEntry).rank)
        }
        22 -> {
            val leftEntries = left as List<*>
            val rightEntries = right as List<*>
            // Collections.max throws NoSuchElementException on an empty list, so both lists must
            // be non-empty.
            val bestLeft = Collections.max(leftEntries, SortComparator(25)) as SortCriteria
            val bestRight = Collections.max(rightEntries, SortComparator(25)) as SortCriteria
            // The chain is built from the default comparison of the best entries, then the list
            // sizes, then the best entries chosen under selector 26 and compared with selector 26.
            ComparatorBuilder.fromResult(SortCriteria.compareDefault(bestLeft, bestRight)).compareInts(leftEntries.size, rightEntries.size).compareWith(Collections.max(leftEntries, SortComparator(26)) as SortCriteria, Collections.max(rightEntries, SortComparator(26)) as SortCriteria, SortComparator(26)).result()
        }
        23 -> {
            val leftEntries = left as List<ScoreEntry>
            val rightEntries = right as List<ScoreEntry>
            // Collections.max without a comparator uses the natural ordering, so ScoreEntry must
            // be Comparable.
            val maxLeft = Collections.max(leftEntries)
            val maxRight = Collections.max(rightEntries)
            maxLeft.compareScore(maxRight)
        }
        24 -> {
            val leftRules = left as List<ComparableRule>
            val rightRules = right as List<ComparableRule>
            // Only the first rule of each list is compared; an empty list throws.
            leftRules[0].compareRule(rightRules[0])
        }
        25 -> {
            SortCriteria.compareDefault(
                left as SortCriteria,
                right as SortCriteria,
            )
        }
        26 -> {
            val leftCriteria = left as SortCriteria
            val rightCriteria = right as SortCriteria
            // The direction depends only on the left criteria's flags and is used for both the
            // primary and the secondary value.
            val unitFlag = leftCriteria.withinLimits && leftCriteria.supported
            val direction = if (unitFlag) SortDirections.defaultOrder else SortDirections.defaultOrder.reverse()
            val mainComparison = ComparatorChain.start.compareWith(leftCriteria.primaryValue, rightCriteria.primaryValue, direction)
            mainComparison.compareWith(leftCriteria.secondaryValue, rightCriteria.secondaryValue, direction).result()
        }
        27 -> {
            val leftItem = left as PositionedItem
            val rightItem = right as PositionedItem
            // Ascending position, found by subtraction.
            leftItem.position - rightItem.position
        }
        28 -> {
            val leftItem = left as PositionedItem
            val rightItem = right as PositionedItem
            leftItem.offset.compareTo(rightItem.offset)
        }
        else -> {
            val leftFile = left as File
            val rightFile = right as File
            // Names are descending, so "b.txt" sorts before "a.txt".
            rightFile.name.compareTo(leftFile.name)
        }
    }
}
