/*
 * One suspend function whose work depends on the index. Index 0 posts an error to a view model's
 * two error holders, index 1 copies a text state with a title built from an account, and any other
 * index passes the error to a callback's handler.
 */
package app.cache.store

import account4.AccountModel
import app.compose5.UiUtils
import app.error4.ErrorWithAction
import app.result.ResultCallback
import app.ui.TextViewState

// Suspend lambdas selected by index.
public final class CoroutineLambda(
    private val index: Int,
    private val context: Any?
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val viewModel = context as SymbolListViewModel
                val error = p2 as Throwable
                // Each holder gets its own wrapper around the same throwable.
                viewModel.symbolAnalyticsContext.state.value = ErrorWithAction(error)
                viewModel.error.value = ErrorWithAction(error)
            }

            1 -> {
                val account = p1 as AccountModel
                val state = p2 as TextViewState
                val formatted = UiUtils.buildTitleLabel(account)
                return state.copy(title = formatted)
            }

            else -> {
                val handler = context as ResultCallback
                val error = p2 as Throwable
                handler.errorHandler.handle(error)
            }
        }

        // Cases 0 and the default end here and return Unit; only case 1 returns a new state.
        return Unit
    }
}
