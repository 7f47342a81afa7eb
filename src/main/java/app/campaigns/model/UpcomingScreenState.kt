/*
 * Upcoming transactions state. Empty is a shared instance with no entries.
 */
package app.campaigns.model

data class UpcomingScreenState(
  val transactions: List<Nothing>
) {
  companion object {
    val Empty = UpcomingScreenState(emptyList())
  }
}
