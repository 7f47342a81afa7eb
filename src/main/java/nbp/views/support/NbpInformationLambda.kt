/*
 * Dispatches one of three fragment actions by index: 0 returns the view-model factory, 1 triggers
 * a back press, and anything else forwards an action click.
 */
package nbp.views.support

import app.crypto2.FragmentUtils
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionInformationFragment

internal class NbpInformationLambda(
    private val fragment: NegativeBalanceProtectionInformationFragment,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.viewModelFactory
            1 -> {
                FragmentUtils.triggerBackPress(fragment)
                // The side-effect branches return Unit to satisfy the Any result type.
                Unit
            }
            else -> {
                fragment.viewModel.onActionClick()
                Unit
            }
        }
    }
}
