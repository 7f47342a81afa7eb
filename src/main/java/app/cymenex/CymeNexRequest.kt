/*
 * A CymeNexEvent that carries a CymeNex id and an account string, and passes its origin to the
 * base class.
 */
package app.cymenex

import analytics4.Origin

class CymeNexRequest(
    val cymeNexId: String,
    val account: String,
    origin: Origin
) : CymeNexEvent(origin)
