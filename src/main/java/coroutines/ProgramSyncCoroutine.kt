/*
 * Picks one repository call by cache state: fetchEnabled when isCached is false, and
 * fetchMappedItem when isCached is true.
 */
package coroutines

import app.benefits.repository.RepositoryHolder
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.dataFetch(
  dependencies: RepositoryHolder,
  isCached: Boolean
) =
  (!isCached).let { isNotCached ->
    when (isNotCached) {
      true -> dependencies.repository.fetchEnabled()
      else -> dependencies.repository.fetchMappedItem()
    }
  }
