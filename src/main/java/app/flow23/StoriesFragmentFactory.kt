/*
 * Builds a StoriesFlowFragment whose arguments carry an entry point under ENTRY_POINT_KEY. Case 0
 * gives DepositNowEntryPoint, and any other case gives TradeNowEntryPoint. The argument passed to
 * create is not used, and each call returns a new fragment.
 */
package app.flow23

import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import app.navigation.ScreenCreator
import app.stories.entry.DepositNowEntryPoint
import app.stories.entry.TradeNowEntryPoint
import app.util.BundleUtils
import com.miralio.stories.presentation.flow.view.StoriesFlowFragment

/**
 * Creates the stories flow fragment for an entry point.
 */
class StoriesFragmentFactory(
    viewModel: MainViewModel,
    private val caseIndex: Int,
) : ScreenCreator<c1_2, Fragment> {

    override fun create(argument: c1_2): Fragment = when (caseIndex) {
        0 -> {
            val entryPoint = DepositNowEntryPoint
            StoriesFlowFragment().apply {
                // Arguments are set right after construction, before the fragment is handed back
                // to the router.
                arguments = BundleUtils.bundleOf("ENTRY_POINT_KEY" to entryPoint)
            }
        }
        else -> {
            val entryPoint = TradeNowEntryPoint
            StoriesFlowFragment().apply {
                arguments = BundleUtils.bundleOf("ENTRY_POINT_KEY" to entryPoint)
            }
        }
    }

}
