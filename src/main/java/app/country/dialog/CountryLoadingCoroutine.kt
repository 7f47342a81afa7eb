/*
 * Runs one suspend action on the view model's selection, chosen by the mode given at construction.
 */
package app.country.dialog

import app.paging.SuspendBlock
import java.util.TreeSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

// mode 0 clears the selection, mode 1 observes selection and query, other modes select every country
class CountryLoadingCoroutine(presenter: CountryDialogViewModel, mode: Int) : suspend (CoroutineScope) -> Unit {
    val mode = mode
    val presenter = presenter

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                presenter.countryFlow.emit(TreeSet())
            }
            1 -> {
                // Suspends for as long as the scope lives, because these state flows never
                // complete; each change to either flow invokes the SuspendBlock.
                combine(presenter.countryFlow, presenter.holder.queryFlow, SuspendBlock(presenter, null, 9)).collect()
            }
            else -> {
                // Works on a copy so the emitted set is a new instance. For example, selection
                // {DE} with countries DE and FR emits {DE, FR}.
                val set = presenter.countryFlow.value.toSortedSet()
                for (country in presenter.countries) {
                    set.add(country.code)
                }
                presenter.countryFlow.emit(set)
            }
        }
    }

}
