/*
 * An ExdEffect carrying the ImageMetadata of the popup to open.
 */
package app.exd.state

import app.popup.model.ImageMetadata

internal data class OpenPopup(val popup: ImageMetadata) : ExdEffect
