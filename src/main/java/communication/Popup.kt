/*
 * Wraps a single ImageMetadata as a ProgramFilter implementation.
 */
package communication

import app.popup.model.ImageMetadata

data class Popup(
    val popup: ImageMetadata,
) : ProgramFilter
