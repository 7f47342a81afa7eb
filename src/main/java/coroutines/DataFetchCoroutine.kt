/*
 * Builds a Details result for the program: it decides whether a sync is needed, gets the summary
 * from a KindedSuspendTask run in a child coroutine, and only when syncing fetches stored criteria
 * and runs the follow-up. It then filters upcoming transactions through the profile resolver.
 */
package coroutines

import app.dispatch14.MultiRoleHolder
import app.exd2.ExdSummaryRepository
import app.selderio.SeldeRioFollowUp
import app.selderio.GetSeldeRioStoredCriteriaUseCase
import app.loyalty2.SeldeRioCriteriaStoredState
import app.model2.Details
import app.profile.visibility.ProfileFeatureResolver
import app.tasks.KindedSuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.programSync(
  dependencies: MultiRoleHolder<ExdSummaryRepository, ProfileFeatureResolver, GetSeldeRioStoredCriteriaUseCase, SeldeRioFollowUp>,
  forceRefresh: Boolean
): Details {
  // A sync is needed unless a successful response is already cached
  val syncRequired =
    forceRefresh || dependencies.primary
      .summaryStore.flow.value?.lastResponse?.isSuccess != true
  val summaryAsync =
    async(
      block = KindedSuspendTask(
        1,
        dependencies,
        null,
        syncRequired
      )
    )
  // A null summary throws IllegalStateException, so the criteria fetch and the follow-up never run
  // for a user outside the program.
  val summary = summaryAsync.await() ?: throw IllegalStateException("User is not in EXD Program")
  var criteria: SeldeRioCriteriaStoredState? = null
  if (syncRequired) {
    criteria = dependencies.tertiary.execute()
    dependencies.quaternary.run()
  }
  // Without a sync, criteria stays null and synced is false.
  return Details(
    clientSummary = dependencies.secondary.filterUpcomingTransactions(summary),
    criteria = criteria,
    synced = syncRequired
  )
}
