/*
 * Puts seven suspend operations of the view model behind one class, with the index chosen at
 * construction selecting which repository, profile or use-case call runs. The view model passes an
 * instance straight to withContext as its block, and the result is returned untyped for the caller
 * to cast.
 */
package account.type.select

import app.core.util.o
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks of [AccountTypeViewModel]; [index] picks which one runs.
 */
internal class LoadingContinuation(
    private val viewModel: AccountTypeViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (index) {
            0 -> {
                viewModel.fetchAccountLimit()
                Unit
            }
            1 -> viewModel.profileRepository.load()
            2 -> viewModel.accountRepository.getAccounts().any { it.isReal }
            // Indices 3 and 4 differ only in the boolean passed to requestAccountTypes; any index
            // above 5 runs the use case.
            3 -> viewModel.accountRepository
                .requestAccountTypes(viewModel.appsFlyerStorage.getAgent(), false)
                .o()
            4 -> viewModel.accountRepository
                .requestAccountTypes(viewModel.appsFlyerStorage.getAgent(), true)
                .o()
            5 -> viewModel.accountRepository.getAccountTypes(viewModel.appsFlyerStorage.getAgent())
            else -> viewModel.getAmountOfRealActiveAccountsUseCase.execute()
        }
    }
}
