/*
 * Loads the summary through the repository, passing the refresh flag on, and throws
 * IllegalStateException when it returns null.
 */
package app.premier.data

import app.exd2.ExdSummaryRepository

class PremierUserStatusFetcher(val repository: ExdSummaryRepository) {
  suspend fun fetchUser(isRefreshNeeded: Boolean): UserPremierProgress {
    return repository
      .loadSummary(isRefreshNeeded)
      ?: error("User is not in program")
  }
}
