/*
 * Instrument rows together with an optional symbol that may be null.
 */
package app.closeposition.state

import java.util.ArrayList

internal data class InstrumentItemsState(val symbol: String?, val items: ArrayList<InstrumentItem>)
