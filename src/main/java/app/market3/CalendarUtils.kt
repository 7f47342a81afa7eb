/*
 * Shared market helpers: merging overlapping time ranges, moving a Calendar to a time of day,
 * matching partial date schedules, choosing an instrument's point size, and formatting numbers
 * with Locale.ROOT so the decimal separator is always a dot.
 */
package app.market3

import app.concurrent.Executor2
import app.instrument.DateSchedule
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import app.instrument.TimeOfDay
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.pow
import kotlin.text.StringsKt
import kotlin.text.a0_2

val executor = Executor2(27)

internal val Instrument.normalizedSymbol: String
    get() = normalizeSymbol(this.symbol)

internal fun normalizeSymbol(symbol: String): String {
    val last = symbol.lastOrNull()
    // Only symbols ending in a lowercase letter go through a0_2.y; a null result keeps the symbol
    // unchanged.
    return if (last?.isLowerCase() == true) {
        a0_2.y(1, symbol) ?: symbol
    } else {
        symbol
    }
}

/**
 * Sorts with RangeComparator, then folds each range into the last kept one when they overlap,
 * otherwise appends it; the input list itself is not reordered.
 */
fun mergeRanges(source: ArrayList<TimeRange>): List<TimeRange> {
    return mutableListOf<TimeRange>().apply {
        source.sortedWith(RangeComparator()).forEach { next ->
            val current = lastOrNull()
            if (current != null && current.overlaps(next)) {
                set(lastIndex, current.extend(next))
            } else {
                add(next)
            }
        }
    }.toList()
}

fun TimeRange.overlaps(range: TimeRange): Boolean {
    val start = maxOf(lower, range.lower)
    val end = minOf(upper, range.upper)
    // Strict comparison: ranges where one's upper equals the other's lower do not overlap, so
    // mergeRanges keeps them separate.
    return start < end
}

fun Calendar.toTimeOfDay() = TimeOfDay(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))

/**
 * Works on a clone, so the receiver is unchanged; seconds and milliseconds are zeroed.
 */
fun Calendar.withTime(timeSchedule: TimeOfDay) = (clone() as Calendar).also {
    it.set(Calendar.HOUR_OF_DAY, timeSchedule.hour)
    it.set(Calendar.MINUTE, timeSchedule.minute)
    it.set(Calendar.SECOND, 0)
    it.set(Calendar.MILLISECOND, 0)
}

fun DateSchedule.matches(date: Calendar) =
    (year == null || year == date[Calendar.YEAR])
            && (month == null || month == date[Calendar.MONTH])
            && (dayOfMonth == null || dayOfMonth == date[Calendar.DAY_OF_MONTH])

/**
 * Branches are tested in order and the first match wins; with no match the point is
 * 10^-(digits-1), so 5 digits gives 0.0001.
 */
fun Instrument.pointSize(): Double {
    return when {
        StringsKt.D(symbol, "btcusd", true) -> 10.0
        StringsKt.D(symbol, "btcjpy", true) -> 100.0
        StringsKt.D(symbol, "btckrw", true) -> 1000.0
        StringsKt.D(symbol, "btcxau", true) -> 0.5
        StringsKt.D(symbol, "btc", true) -> 10.0
        StringsKt.D(symbol, "bch", true) -> 1.0
        StringsKt.D(symbol, "eth", true) -> 0.1
        StringsKt.D(symbol, "ltc", true) -> 0.1
        StringsKt.D(symbol, "xag", true) -> 0.1
        StringsKt.D(symbol, "xau", true) -> 1.0
        StringsKt.D(symbol, "jpy", true) -> 0.01
        StringsKt.D(symbol, "oil", true) -> 0.01
        StringsKt.D(symbol, "mana", true) -> 0.001
        else -> 10.0.pow(-(digits.toDouble() - 1))
    }
}

/**
 * At least two decimals: an instrument with 0 digits formats 1.5 as 1.50.
 */
fun Number.formatPrice(instrument: Instrument) =
    "%.${max(instrument.digits, 2)}f".format(Locale.ROOT, this)

fun Number.formatWithDecimals(decimals: Int?) =
    (if (decimals == null) "%f" else "%.${decimals}f").format(Locale.ROOT, this)

fun Double.formatTwoDecimals() =
    "%.2f".format(Locale.ROOT, this)

fun Instrument.isInstant(): Boolean {
    val execMode: ExecMode = this.execMode
    return execMode == ExecMode.Instant
}

/**
 * When open, the relevant time is the close; when closed, the open; either may be null.
 */
fun MarketState.targetTime(): Long? {
    return if (isOpen) closeTime else openTime
}
