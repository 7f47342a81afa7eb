/*
 * A list item that wraps a trading analytics entry with an optional instrument and quote, and
 * whose id is the analytics id as a string. Equality, hash code and text form are written out by
 * hand over analytics, instrument, quote and id. The layout id is a constant 0.
 */
package trading.analytics

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote

class TradingAnalyticsModel(
    val analytics: TradingAnalytics,
    val instrument: Instrument?,
    val quote: Quote? = null
) : ListItem {

    override val id: String = analytics.id.toString()

    override val layoutId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradingAnalyticsModel) return false
        return analytics == other.analytics &&
            instrument == other.instrument &&
            quote == other.quote &&
            id == other.id
    }

    override fun hashCode(): Int {
        var result = analytics.hashCode()
        // A null instrument or quote contributes 0 to the hash.
        result = result * 31 + (instrument?.hashCode() ?: 0)
        result = result * 31 + (quote?.hashCode() ?: 0)
        // the layout id is always 0, so only its two multiplications remain
        result *= 961
        return result + id.hashCode()
    }

    /**
     * layoutId is printed as the literal 0 to match the constant field.
     */
    override fun toString(): String =
        "TradingAnalyticsModel(analytics=$analytics, instrument=$instrument, quote=$quote, layoutId=0, id=$id)"
}
