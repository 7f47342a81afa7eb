/*
 * Pairs an Instrument with display text; enabled is mutable and part of equals and hashCode, so
 * toggling it changes both.
 */
package com.miralio.watchlist.presentation.picker

import com.miralio.terminal.connection.model.Instrument

data class InstrumentModel(
  val instrument: Instrument,
  val symbol: String,
  val name: String,
  val description: String?,
  var enabled: Boolean
)
