/*
 * Toggles the fragment's video preview from a boolean: index 0 shows or hides it, and any other
 * index sets its loading state instead.
 */
package nbp.views.support

import android.view.View
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionInformationFragment
import r61.NegativeBalanceProtectionBinding

internal class NbpInformationCollector(
    private val fragment: NegativeBalanceProtectionInformationFragment,
    private val index: Int
) {

    suspend operator fun invoke(send: Boolean) {
        val requireBinding = fragment.requireBinding() as NegativeBalanceProtectionBinding
        // A nonzero index, for example 1 with send true, turns loading on rather than changing
        // visibility.
        if (index != 0) {
            requireBinding.videoPreview.setLoading(send)
        } else {
            requireBinding.videoPreview.setVisibility(if (send) View.VISIBLE else View.GONE)
        }
    }
}
