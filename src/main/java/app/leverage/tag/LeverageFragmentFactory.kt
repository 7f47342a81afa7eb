/*
 * Builds one of two leverage screens, chosen by the integer type given at construction, and hands
 * it the account model and chosen leverage through its arguments bundle. Type 0 gives the
 * confirmation bottom sheet and any other value gives the custom leverage fragment. The
 * FragmentFactory argument is never read.
 */
package app.leverage.tag

import account4.AccountModel
import account4.Leverage
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.navigation.api.Factory
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment

class LeverageFragmentFactory(
    private val accountModel: AccountModel,
    private val selectedLeverage: Leverage,
    private val type: Int
) : Factory<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment {
        return when (type) {
            0 -> EvriRixConfirmationBottomSheet().apply {
                val bundle = bundleOf(
                    Pair("ACCOUNT_MODEL_KEY", accountModel),
                    Pair("LEVERAGE", selectedLeverage)
                )
                arguments = bundle
            }
            else -> CustomLeverageFragment().apply {
                val bundle = bundleOf(
                    Pair("ACCOUNT_MODEL_KEY", accountModel),
                    Pair("SELECTED_LEVERAGE_KEY", selectedLeverage)
                )
                arguments = bundle
            }
        }
    }
}
