package app.common.events

/**
 * The symbols of one instrument group, as the movers API lists them.
 */
typealias InstrumentRanking = List<String>
