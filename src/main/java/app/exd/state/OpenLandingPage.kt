/*
 * An ExdEffect carrying the Destination of the landing page to open.
 */
package app.exd.state

import app.popup.model.Destination

internal data class OpenLandingPage(val page: Destination) : ExdEffect
