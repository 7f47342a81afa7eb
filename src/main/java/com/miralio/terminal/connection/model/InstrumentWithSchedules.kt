/*
 * Pairs an instrument with its Schedules so the two travel together as one value.
 */
package com.miralio.terminal.connection.model

data class InstrumentWithSchedules(
    val instrument: Instrument,
    val schedules: Schedules
) {


}
