/*
 * Holds an event summary together with the settings binder that goes with it.
 */
package app.flow18

import app.cymenex.CymeNexEventSummaryModel
import instruments.SettingsBinder

class SummaryWithInstruments(
    val eventSummary: CymeNexEventSummaryModel,
    val instrumentProvider: SettingsBinder
)
