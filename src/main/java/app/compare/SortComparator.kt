/*
 * Orders many unrelated kinds of values through one Comparator, and the kind number given at
 * construction picks the rule. Each compare call casts both arguments to the type that kind
 * expects, so a comparator built for one kind must only receive that kind's values or a
 * ClassCastException follows. Most kinds pass one extracted field to CompareUtils.compareValues.
 * Kinds that pass b before a, or subtract a from b, sort in descending order. Any kind not
 * matched, including negative numbers and numbers above 28, orders ScrollState values by position.
 */
package app.compare

import android.view.View
import app.compat.ViewCompat
import app.compat.ViewCompatTags
import app.feed.flow.InstrumentListViewModel
import com.miralio.android.pa.terminal.data.instrument.Category
import app.instrument.DaySchedule
import com.miralio.terminal.connection.model.Order
import app.memory.InstalledPackage
import app.chart.model.Candle
import app.trading.group.GroupModel
import app.trading.group.OrderModel
import app.sort.comparators.ScrollState
import app.ui.state.Period
import account4.AccountModel
import account4.Leverage
import account5.Currency2
import verification.VerificationAction
import comparisons.CompareUtils
import java.io.File
import java.util.Comparator
import java.util.NoSuchElementException

/**
 * kind never changes after construction, so every compare call on one instance takes the same
 * branch and the resulting order stays consistent.
 */
class SortComparator<T>(val kind: Int) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        when (kind) {
            0 -> {
                val ea = a as Map.Entry<*, *>
                val eb = b as Map.Entry<*, *>
                // Longer keys sort first: with key lengths 5 for a and 3 for b the result is 3 - 5
                // = -2, so a comes first. Both keys must be non-null Strings.
                return (eb.key as String).length - (ea.key as String).length
            }
            1 -> {
                // Compares from the fifth character on; on a common prefix the shorter string sorts first
                val va = a as String
                val vb = b as String
                val minLen = Math.min(va.length, vb.length)
                // Indices 0 to 3 are never compared, so "abcdX" and "zzzzX" compare equal at index
                // 4 and then by length. Strings of length 4 or less skip the loop and are ordered
                // by length alone.
                for (x in 4 until minLen) {
                    val ca = va[x]
                    val cb = vb[x]
                    // Characters are compared by char code, and the result is normalized to
                    // exactly -1 or 1.
                    if (ca != cb) return if (ca.compareTo(cb) < 0) -1 else 1
                }
                return if (va.length == vb.length) 0 else if (va.length < vb.length) -1 else 1
            }
            2 -> {
                val va = a as View
                val vb = b as View
                // A smaller top, which is measured from the parent's top edge, sorts first.
                return va.top - vb.top
            }
            3 -> return CompareUtils.compareValues((a as Period).minutes, (b as Period).minutes)
            4 -> return CompareUtils.compareValues((a as DaySchedule).day, (b as DaySchedule).day)
            5 -> return CompareUtils.compareValues((a as Candle).timestamp, (b as Candle).timestamp)
            6 -> return CompareUtils.compareValues((a as InstalledPackage).packageName, (b as InstalledPackage).packageName)
            7 -> return CompareUtils.compareValues(a as String, b as String)
            8 -> return CompareUtils.compareValues((a as InstalledPackage).packageName, (b as InstalledPackage).packageName)
            9 -> return CompareUtils.compareValues((a as AccountModel).number.length, (b as AccountModel).number.length)
            10 -> return CompareUtils.compareValues((a as AccountModel).number.length, (b as AccountModel).number.length)
            11 -> return CompareUtils.compareValues((a as AccountModel).number.length, (b as AccountModel).number.length)
            // Only the null state of details is compared, so actions fall into two groups and keep
            // no further order within each group.
            12 -> return CompareUtils.compareValues((a as VerificationAction).details == null, (b as VerificationAction).details == null)
            // Arguments are swapped, so later close times come first.
            13 -> return CompareUtils.compareValues((b as Order).closeTime, (a as Order).closeTime)
            // File.lastModified returns 0 for a missing file, so missing files sort before
            // existing ones.
            14 -> return CompareUtils.compareValues((a as File).lastModified(), (b as File).lastModified())
            15 -> return CompareUtils.compareValues((a as Order).openTime, (b as Order).openTime)
            16 -> {
                val va = a as View
                val vb = b as View
                val ec = ViewCompatTags.tags
                val za = ViewCompat.getZ(va)
                val zb = ViewCompat.getZ(vb)
                // A higher Z value sorts first. Equal Z returns 0, so a stable sort keeps those
                // views in their incoming order.
                return when {
                    za > zb -> -1
                    za < zb -> 1
                    else -> 0
                }
            }
            17 -> return CompareUtils.compareValues((a as Currency2).displayName, (b as Currency2).displayName)
            // Swapped arguments sort entries by descending value. Each value must be an Int or
            // null.
            18 -> return CompareUtils.compareValues((b as Map.Entry<*, *>).value as Int?, (a as Map.Entry<*, *>).value as Int?)
            19 -> return CompareUtils.compareValues((a as AccountModel).number.length, (b as AccountModel).number.length)
            // Swapped arguments put the highest leverage first.
            20 -> return CompareUtils.compareValues((b as Leverage).value, (a as Leverage).value)
            21 -> return CompareUtils.compareValues((a as AccountModel).type.ordinal, (b as AccountModel).type.ordinal)
            22 -> return CompareUtils.compareValues((a as io.sentry.android.replay.j).b, (b as io.sentry.android.replay.j).b)
            23 -> return CompareUtils.compareValues((a as io.sentry.rrweb.b_2).e, (b as io.sentry.rrweb.b_2).e)
            24 -> return CompareUtils.compareValues((a as io.sentry.rrweb.b_2).e, (b as io.sentry.rrweb.b_2).e)
            25 -> {
                // Entries missing from the order list sort last
                val va = a as Category
                val order = InstrumentListViewModel.CATEGORY_ORDER
                val ia = order.indexOf(va)
                // Example: with CATEGORY_ORDER [X, Y], X ranks 0, Y ranks 1 and any other category
                // ranks Integer.MAX_VALUE. Two unlisted categories therefore compare equal, and a
                // listed duplicate takes the index of its first occurrence.
                val rankA = if (ia == -1) Integer.valueOf(Integer.MAX_VALUE) else Integer.valueOf(ia)
                val ib = order.indexOf(b as Category)
                return CompareUtils.compareValues(rankA, if (ib == -1) Integer.valueOf(Integer.MAX_VALUE) else Integer.valueOf(ib))
            }
            26 -> return CompareUtils.compareValues((a as GroupModel).groupOrder.order.symbol, (b as GroupModel).groupOrder.order.symbol)
            27 -> return CompareUtils.compareValues((b as GroupModel).groupOrder.order.volume, (a as GroupModel).groupOrder.order.volume)
            28 -> {
                // Newest open time of each group, later groups first
                val iteratorB = (b as GroupModel).orders.iterator()
                // An empty orders list throws NoSuchElementException, so every group given to this
                // kind must hold at least one order.
                if (!iteratorB.hasNext()) {
                    throw NoSuchElementException()
                }
                var maxB = (iteratorB.next() as OrderModel).order.openTime
                while (iteratorB.hasNext()) {
                    val t = (iteratorB.next() as OrderModel).order.openTime
                    // Keeps a running maximum. On a tie the earlier value stays.
                    if (maxB.compareTo(t) < 0) maxB = t
                }
                val iteratorA = (a as GroupModel).orders.iterator()
                if (!iteratorA.hasNext()) {
                    throw NoSuchElementException()
                }
                var maxA = (iteratorA.next() as OrderModel).order.openTime
                while (iteratorA.hasNext()) {
                    val t = (iteratorA.next() as OrderModel).order.openTime
                    if (maxA.compareTo(t) < 0) maxA = t
                }
                // maxB is passed first, so the group with the later newest order comes first.
                return CompareUtils.compareValues(maxB, maxA)
            }
            else -> {
                val sa = a as ScrollState
                val sb = b as ScrollState
                return sa.position - sb.position
            }
        }
    }
}
