package account.personaldetails.ui

import account.personaldetails.navigation.TabbedMainScreen
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment

// kind 0 supplies the view-model factory; any other kind resets navigation to the tabbed main screen
class FragmentLambda(
    private val fragment: AccountPersonalDetailsWebFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 returns the factory itself, so callers must cast the Any result back.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.viewModelFactory
        else -> run {
            fragment.viewModel.value.router.router.navigator.reset(TabbedMainScreen()).process().close()
            // Unit makes the reset branch yield an Any. The reset chain's own result is dropped.
            Unit
        }
    }
}
