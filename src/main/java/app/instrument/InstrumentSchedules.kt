/*
 * Pairs an Instrument with its Schedules, printed as InstrumentWithSchedules.
 */
package app.instrument

data class InstrumentSchedules(val instrument: Instrument,
                               val schedules: Schedules) {
    override fun toString() = "InstrumentWithSchedules(instrument=$instrument, schedules=$schedules)"
}
