/*
 * Packs many unrelated orderings into one Comparator, selected by the id given at construction.
 * Each case casts both arguments to the type it expects and compares one key, so objects of the
 * wrong type for an id throw ClassCastException. Descending cases pass b before a to compareValues
 * or to the subtraction.
 */
package app.sort.comparators

import android.view.View

import account.type.select.AccountTypeViewModel
import account4.AccountModel
import account4.AccountTypeDetails
import account5.Country
import app.benefit.Measurement
import app.chart5.ChartPoint
import app.valtaro.ValtaRoViewModel
import app.dashboard.indicators.LossProfitStats
import app.dashboard.indicators.ProfitableStats
import app.dashboard.indicators.TimedStatsValue
import app.dashboard.indicators.TimeIntervalValue
import app.flow.continuation2.OrderModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.TimeOfDay
import app.market3.TimeRange
import app.support2.AccountSource
import app.support2.CloseContinuation
import app.urlcheck.UrlWithArgs
import com.miralio.features.terminal.impl.domain.models.Layer
import comparisons.CompareUtils
import component.AppComponent2
import entries.SortableEntry
import pdf2.PdfPage
import scoring.ScoredItem
import solver.SolverVariable
import zipfile.ZipEntryHeader

import java.util.Comparator
import java.util.Locale

/**
 * Ids outside 0..28 fall to the last case, which treats every SortableEntry pair as equal.
 */
class ItemComparator(@JvmField val id : Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val negative = -1
        when (id) {
            0 -> {
                // Pinned views sort after the others, the rest by position
                val layoutParams = (a as View).layoutParams as PageLayoutParams
                val otherLayoutParams = (b as View).layoutParams as PageLayoutParams
                // Example: pinned a against unpinned b returns 1; when both match, positions 3 and
                // 5 give -2, so a comes first.
                if (layoutParams.pinned != otherLayoutParams.pinned) {
                    val v = 1
                    return (if (layoutParams.pinned) v else negative)
                }
                return layoutParams.position.minus(otherLayoutParams.position)
            }
            1 -> {
                return CompareUtils.compareValues((a as PdfPage).index, (b as PdfPage).index)
            }
            2 -> {
                return CompareUtils.compareValues((a as AccountModel).number, (b as AccountModel).number)
            }
            3 -> {
                // Ranges are ordered by start, which must be a TimeOfDay for the cast to pass.
                return CompareUtils.compareValues((a as TimeRange<*>).start as TimeOfDay, (b as TimeRange<*>).start as TimeOfDay)
            }
            4 -> {
                return (a as CloseContinuation).position - (b as CloseContinuation).position
            }
            5 -> {
                val first = a as AccountSource
                val second = b as AccountSource
                // With a recyclerView sorts before without; then urgent before non-urgent; then
                // higher priority; then smaller distance.
                val view = first.recyclerView
                if ((view == null) != (second.recyclerView == null)) {
                    if (view == null) {
                        return 1
                    }
                } else {
                    val urgent = first.urgent
                    if (urgent == second.urgent) {
                        // Example: first priority 5, second 2 gives -3, so the higher priority
                        // sorts first.
                        val priorityDiff = second.priority - first.priority
                        if (priorityDiff != 0) {
                            return priorityDiff
                        }
                        return first.distance - second.distance
                    }
                    // Urgency differs here, so a non-urgent first goes after and an urgent first
                    // falls through to -1.
                    if (!urgent) {
                        return 1
                    }
                }
                return -1
            }
            6 -> {
                // Orders by the first element, so both arrays must be non-empty.
                return (a as IntArray)[0] - (b as IntArray)[0]
            }
            7 -> {
                // Rank descending: the higher rank comes first.
                return CompareUtils.compareValues((b as UrlWithArgs).rank, (a as UrlWithArgs).rank)
            }
            8 -> {
                // Orders layers by where their class sits in hmrLayerTypes; a class missing from
                // it gets -1 and sorts first.
                return CompareUtils.compareValues(ValtaRoViewModel.hmrLayerTypes.indexOf((a as Layer)::class),
                    ValtaRoViewModel.hmrLayerTypes.indexOf((b as Layer)::class))
            }
            9 -> {
                return CompareUtils.compareValues((a as OrderModel).order.symbol, (b as OrderModel).order.symbol)
            }
            10 -> {
                // Volume descending, largest first.
                return CompareUtils.compareValues((b as OrderModel).order.volume, (a as OrderModel).order.volume)
            }
            11 -> {
                // Open time descending.
                return CompareUtils.compareValues((b as OrderModel).order.openTime, (a as OrderModel).order.openTime)
            }
            12 -> {
                // Uppercasing with Locale.ROOT makes the order ignore letter case and not depend
                // on the device locale; case 20 compares the raw names instead.
                return CompareUtils.compareValues((a as Country).name.uppercase(Locale.ROOT),
                    (b as Country).name.uppercase(Locale.ROOT))
            }
            13 -> {
                val first = a as ScoredItem
                val second = b as ScoredItem
                // Score descending; example: scores 0.9 and 0.4 return -1, so the 0.9 item goes
                // first.
                return if (first.score() > second.score()) {
                    -1
                } else if (first.score() < second.score()) {
                    1
                } else {
                    0
                }
            }
            14 -> {
                // Timestamps are turned into epoch milliseconds and compared ascending.
                return CompareUtils.compareValues((a as ChartPoint).timestamp.toEpochMillis(), (b as ChartPoint).timestamp.toEpochMillis())
            }
            15 -> {
                return CompareUtils.compareValues((a as Order).closeTime, (b as Order).closeTime)
            }
            16 -> {
                // Cases 16 to 19 order by the millisecond value of their date, oldest first.
                return CompareUtils.compareValues((a as LossProfitStats).date.time,
                    (b as LossProfitStats).date.time)
            }
            17 -> {
                return CompareUtils.compareValues((a as TimeIntervalValue).date.time,
                    (b as TimeIntervalValue).date.time)
            }
            18 -> {
                return CompareUtils.compareValues((a as ProfitableStats).date.time,
                    (b as ProfitableStats).date.time)
            }
            19 -> {
                return CompareUtils.compareValues((a as TimedStatsValue).timestamp.time,
                    (b as TimedStatsValue).timestamp.time)
            }
            20 -> {
                return CompareUtils.compareValues((a as Country).name, (b as Country).name)
            }
            21 -> {
                return CompareUtils.compareValues((a as Instrument).symbol, (b as Instrument).symbol)
            }
            22 -> {
                return CompareUtils.compareValues((a as ZipEntryHeader).entryName,
                    (b as ZipEntryHeader).entryName)
            }
            23 -> {
                // Weight descending.
                return CompareUtils.compareValues((b as Measurement).getWeight(),
                    (a as Measurement).getWeight())
            }
            24 -> {
                // Cases 24 and 25 order orders identically, by open time descending.
                return CompareUtils.compareValues((b as Order).openTime,
                    (a as Order).openTime)
            }
            25 -> {
                return CompareUtils.compareValues((b as Order).openTime,
                    (a as Order).openTime)
            }
            26 -> {
                a as Map.Entry<*, *>
                b as Map.Entry<*, *>
                val obj = AppComponent2.routerProvider

                // Keys are compared by their natural order
                @Suppress("UNCHECKED_CAST")
                val key = a.key as Comparable<Any>
                // A null key fails the cast, and keys of types that cannot be compared to each
                // other make compareTo throw.
                val otherKey = b.key as Comparable<*>
                return key.compareTo(otherKey)
            }
            27 -> {
                val list = AccountTypeViewModel.SUPPORTED_ACCOUNT_TYPES
                // An account type missing from SUPPORTED_ACCOUNT_TYPES gets index -1 and sorts
                // ahead of supported ones.
                return CompareUtils.compareValues(list.indexOf((a as AccountTypeDetails).accountType),
                    list.indexOf((b as AccountTypeDetails).accountType))
            }
            28 -> {
                // Variable id ascending.
                return (a as SolverVariable).id - (b as SolverVariable).id
            }
            else -> {
                a as SortableEntry
                b as SortableEntry
                // Only the casts have effect here; with every pair equal, a stable sort keeps the
                // input order.
                return 0
            }
        }
    }
}
