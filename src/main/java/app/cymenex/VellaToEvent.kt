/*
 * A CymeNexEvent that carries a CymeNexEventSummary and passes its route params to the base class
 * as the origin.
 */
package app.cymenex

import app.wiring.InstrumentRouteParams
import cymenex.CymeNexEventSummary

class VellaToEvent(
    val summary: CymeNexEventSummary,
    origin: InstrumentRouteParams
) : CymeNexEvent(origin)
