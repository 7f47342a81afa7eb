package unnamed

import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import com.miralio.terminal.connection.utils.clearIndex

/**
 * Texts of an instrument for the screens, the same forms the terminal's Instrument helpers give:
 * the symbol without its index, the display name and the description without brackets.
 */
object SymbolFormatter {

    /**
     * Greedy: spans from the first "(" to the last ")", so "A (x) B (y)" becomes "A ".
     */
    private val bracketsRegex = Regex("\\(.*\\)")

    /** The symbol without its index, e.g. "EURUSDm" gives "EURUSD". */
    @JvmStatic
    fun format(instrument: Instrument): String = instrument.symbol.clearIndex()

    /** The international name wins; otherwise the cleared symbol is looked up. */
    @JvmStatic
    fun getName(instrument: Instrument): String =
        instrument.international ?: instrument.symbol.clearIndex().toSymbolFormat()

    /** The title is the instrument's display name. */
    @JvmStatic
    fun getTitle(instrument: Instrument): String = getName(instrument)

    /** The title is the instrument's display name. */
    @JvmStatic
    fun title(instrument: Instrument): String = getName(instrument)

    /** The instrument's display name. */
    @JvmStatic
    fun displayName(instrument: Instrument): String = getName(instrument)

    /** The description without its bracketed part; null when there is none. */
    @JvmStatic
    fun description(instrument: Instrument): String? = instrument.description?.replace(bracketsRegex, "")
}
