package app.termination.ui

import com.miralio.features.account.termination.impl.presentation.mfp.view.MfpTerminationFragment
import app.feature.tag.FeatureTagImpl
import app.error.termination.TerminationViewModel

// Целевое назначение: при kind 0 отдаёт фабрику ViewModel фрагмента, иначе закрывает экран через роутер ViewModel.
class TerminationLambda(
    private val fragment: MfpTerminationFragment,
    private val kind: Int
) : Function0<Any> {
    /**
     * kind 0 hands out the fragment's ViewModel factory. Any other kind closes the current screen
     * and returns the result of close().
     */
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> fragment.viewModelFactory
            else -> {
                val vm = fragment.viewModel.value as TerminationViewModel
                vm.router.host.navigator.resolve(FeatureTagImpl()).current().close()
            }
        }
    }
}
