/*
 * Answers whether a visible account exists for a variant code. The accounts are fetched on the
 * computation dispatcher, reduced by CoreUtils.filterVisibleAccounts, and then tested against the
 * real flag and platform that the code selects.
 */
package app.factory3

import app.core.util.CoreUtils
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import accounts.AccountRepository
import kotlinx.coroutines.withContext
import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform

internal object StatusFilterCheck {
  // Loads the accounts on the computation dispatcher and tells whether any of them
  // matches the variant's `real` flag and platform.
  internal suspend fun StatusFilterCheck(
    dispatcherProvider: CoroutineDispatchers,
    repository: AccountRepository,
    status: Int,
  ): Boolean {
    // The provider must be a ThreadPoolDispatchers; any other implementation throws
    // ClassCastException here.
    val dispatchers = dispatcherProvider as ThreadPoolDispatchers
    val defaultDispatcher = dispatchers.computationDispatcher()
    // Only the fetch switches dispatcher; filtering runs back on the caller's context.
    val accounts: List<AccountModel> = CoreUtils.filterVisibleAccounts(withContext(defaultDispatcher) {
      with(PollingTask) {
        PollingTask(repository)
      }
    })
    // Codes 0 and 2 need a real EXOT account, and codes 1 and 3 need a non-real one. For example,
    // code 4 with one real MT5 account returns true.
    return when (status) {
      0, 2 -> accounts.any {
        it.real && it.platform == Platform.EXOT
      }
      1, 3 -> accounts.any {
        !it.real && it.platform == Platform.EXOT
      }
      4 -> accounts.any {
        it.real && it.platform == Platform.MT5
      }
      else -> accounts.any {
        !it.real && it.platform == Platform.MT5
      }
    }
  }
}
