/*
 * Handles one-argument callbacks for a PremierViewModel by kind. Kind 0 takes an Int index and
 * sets currentStatus from the entry at that position in progress.statuses. Every other kind takes
 * a ReportListUiItem and launches KindedSuspendLambda variant 15 with its payload on the
 * computation dispatcher in the view model scope.
 */
package app.presentation.coroutines

import androidx.lifecycle.viewModelScope
import app.coroutine.flow.PremierViewModel
import app.coroutine.launcher.CoroutineLauncher
import app.dispatchers.ThreadPoolDispatchers
import app.premier.benefits.ReportListUiItem
import com.miralio.premier.api.domain.models.PremierStatusDetails
import app.compose.lambdas2.KindedSuspendLambda

class ViewModelCallback(
    private val viewModel: PremierViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A non-Int argument fails this cast with ClassCastException.
                val index = arg as Int
                viewModel.currentStatus = (viewModel.progress.statuses[index] as PremierStatusDetails).status
            }
            else -> {
                // An argument that is not a ReportListUiItem fails this cast before any coroutine
                // is launched.
                val item = arg as ReportListUiItem
                val report = item.payload
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    (viewModel.dispatchers as ThreadPoolDispatchers).computationDispatcher(),
                    null,
                    KindedSuspendLambda(viewModel, report, null, 15),
                    2
                )
            }
        }
    }
}
