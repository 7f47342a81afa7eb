/*
 * A no-argument function whose result depends on kind: a value read from the cached layout
 * content, a new LazyItem, a state string parsed to a rounded decimal, a price request submitted
 * for value, or a callback run with value. The secondary constructor takes the same arguments with
 * source first.
 */
package app.tasks

import app.dispatch5.LayoutCache
import app.slider.LazyItem
import androidx.compose.runtime.MutableState
import java.math.RoundingMode
import news.list.NewsViewModel

@Suppress("UNCHECKED_CAST")
class DeferredValue(
    private val value: Int,
    private val source: Any,
    private val kind: Int,
) : () -> Any? {

    constructor(source: Any, value: Int, kind: Int) : this(value, source, kind)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ((source as NetworkCollector).layoutResult as LayoutCache).content.valueAt(value)
            1 -> LazyItem(value, 0f, source as () -> Any?)
            2 -> {
                val raw = (source as MutableState<*>).value as String
                // Yields null when the string does not parse; otherwise value is the number of
                // decimal places, so with value 2, "1.235" becomes 1.23 (a tie rounds down) and
                // "1.2351" becomes 1.24.
                raw.toBigDecimalOrNull()?.setScale(value, RoundingMode.HALF_DOWN)
            }
            3 -> {
                (source as NewsViewModel).priceRequests.submit(value)
                Unit
            }
            else -> {
                val callback = source as (Int) -> Any?
                callback(value)
                Unit
            }
        }
    }
}
