/*
 * Wraps one video as a model, and its toString labels it Content.
 */
package app.data.model

import app.conditions.ValriRoVideo

data class VideoContent(
    val video: ValriRoVideo
) : ModelMarker {

    override fun toString(): String = "Content(video=$video)"
}
