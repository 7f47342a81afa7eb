/*
 * Effect carrying the Destination page to open as the about page.
 */
package app.exd.state

import app.popup.model.Destination

data class OpenAbout(val page: Destination) : ExdEffect
