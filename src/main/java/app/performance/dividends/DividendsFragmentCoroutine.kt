/*
 * Runs one of three suspend routines for the dividends fragment. Case 0 sends every event from the
 * fragment's events view model to its handler, case 1 opens the account selector dialog, and any
 * other value opens the sort dialog. The two dialog branches first suspend until the fragment's
 * view model emits a DividendSelectorModel, taking only the first one. Each dialog is shown on the
 * fragment's child fragment manager without a tag.
 */
package app.performance.dividends

import android.os.Bundle
import app.base2.DividendSelectorModel
import app.base2.DividendSortTypeModel
import bundles.bundleOf
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceDividendsSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsSortDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

// Coroutine bodies started by the dividends fragment; [case] selects which one runs.
class DividendsFragmentCoroutine(private val fragment: PerformanceDividendsFragment,val case:Int) {

    suspend fun execute() {
        when(case){
            0->{
                // collectLatest keeps running while the flow stays active, so this branch holds
                // the calling coroutine for that whole time, and a new event cancels a handleEvent
                // call that is still running.
                fragment.eventsViewModel.events.collectLatest { fragment.handleEvent(it) }
            }
            1->{
                val model = fragment.viewModel.model.filterIsInstance<DividendSelectorModel>().first()
                val dialog = PerformanceDividendsSelectAccountsDialog()
                // When accountModel is null, the dialog receives a null "number" argument.
                dialog.arguments = Bundle().apply { putString("number", model.accountModel?.number) }
                dialog.showDialog(fragment.childFragmentManager, null)
            }
            else->{
                val model = fragment.viewModel.model.filterIsInstance<DividendSelectorModel>().first()
                val sortModel: DividendSortTypeModel = model.label.value
                val dialog = PerformanceDividendsSortDialog()
                // The sort type comes from the label's current value and is passed under the
                // "CURRENT" key.
                dialog.arguments = bundleOf("CURRENT" to sortModel)
                dialog.showDialog(fragment.childFragmentManager, null)
            }
        }
    }
}
