/*
 * Builds the premier details fragment that navigation asks for, picking the class by variant; both
 * branches attach the same bundle, with premierProgress under "progress" and origin under
 * "origin".
 */
package branenix

import account.query.ComposeUtils
import analytics4.Origin
import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment
import com.miralio.navigation.api.Factory

class PremierDetailsFactory(
    private val premierProgress: PremierProgress,
    private val origin: Origin,
    private val variant: Int
) : Factory {
    // variant 0 opens the flow container, any other value the plain details screen
    override fun createFragment(it: c1_2): Fragment {
        return when (variant) {
            0 -> PremierDetailsFragmentFlow().apply {
                // Both bundles are built identically, so a key renamed here must change in the
                // else branch too.
                arguments = ComposeUtils.bundleOf(
                    "progress" to premierProgress,
                    "origin" to origin
                )
            }
            else -> PremierDetailsFragment().apply {
                arguments = ComposeUtils.bundleOf(
                    "progress" to premierProgress,
                    "origin" to origin
                )
            }
        }
    }
}
