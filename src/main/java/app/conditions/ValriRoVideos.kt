/*
 * Wraps a mutable list of ValriRoVideo entries in one data holder.
 */
package app.conditions

data class ValriRoVideos(
    val videos: ArrayList<ValriRoVideo>
)
