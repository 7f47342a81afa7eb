package app.order.close

import app.rows.RowData
import app.theme5.Formatters
import app.theme5.ResourceText
import i0.b0_2
import java.util.Locale
import app.ui.compose4.l0_2

/**
 * Several small function bodies in one class; [kind] selects the body and
 * [value] is the number that body works with.
 */
class DispatchFunction(
    @JvmField val value: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any {

    // The state argument is not kept.
    constructor(state: b0_2, value: Int) : this(value, 2)

    override fun invoke(arg: Any?): Any {
        // Each branch casts arg without a check, so an argument of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val number = arg as Double
                // value is the number of decimal places: value 2 turns 3.14159 into "3.14".
                // Locale.ROOT keeps a period as the decimal point on every device.
                return String.format(Locale.ROOT, "%.${value}f", number)
            }
            // True when the argument is at least value, so equal counts as true.
            1 -> return (arg as Int) >= value
            2 -> {
                val scope = arg as l0_2
                val snapshot = ma0.a_2.h()
                val readObserver = snapshot?.e()
                ma0.a_2.p(snapshot, ma0.a_2.m(snapshot), readObserver)
                // -1 means the count is not set; two items are used then.
                var count = scope.a
                if (count == -1) {
                    count = 2
                }
                // Passes value, value + 1, … for count items; with the default count of 2 that is
                // value and value + 1.
                for (i in 0 until count) {
                    scope.a(value + i)
                }
                return Unit
            }
            3 -> {
                val number = arg as Double
                return Formatters.format(number, value)
            }
            4 -> {
                val cache = arg as MutableMap<Int, *>
                // A missing key is not an error; the map simply stays unchanged.
                cache.remove(value)
                return Unit
            }
            5 -> {
                val row = arg as RowData
                return row.title == ResourceText(value)
            }
            else -> {
                val number = arg as Double
                return String.format(Locale.ROOT, "%.${value}f", number)
            }
        }
    }
}
