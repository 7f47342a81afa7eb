/*
 * Returns BaseTask2.Skipped unless the EXD_REWARD_ACTIVITY_ON_SUMMARY experiment is enabled.
 * Otherwise it fetches an unfiltered transactions page on the computation dispatcher and wraps its
 * data in Transactions.
 */
package coroutines

import app.dispatchers.ThreadPoolDispatchers
import app.model2.BaseTask2
import app.model2.Transactions
import app.model2.TransactionsPage
import app.push2.NavigationHolder
import app.session2.ExperimentKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.rewardFetch(
  holder: NavigationHolder
): BaseTask2 =
  if (!holder.sessionStore.saveToken(ExperimentKey.EXD_REWARD_ACTIVITY_ON_SUMMARY).isEnabled) {
    BaseTask2.Skipped
  } else {
    // The cast requires dispatchers to be a ThreadPoolDispatchers; any other implementation throws
    // ClassCastException.
    withContext((holder.dispatchers as ThreadPoolDispatchers).computationDispatcher()) {
      fetchTransactions(holder)
    }
  }

private suspend fun CoroutineScope.fetchTransactions(holder: NavigationHolder): Transactions {
  val result =
    holder.selectionInfo.fetchPageUnfiltered(3) as TransactionsPage

  return Transactions(transactions = result.data)
}
