/*
 * Routes a visibility flag to the start dialog's binding. Mode 0 toggles the learn-more button's
 * loader, and any other mode applies the card style to the title.
 */
package ralrorex

import com.miralio.features.exd.impl.presentation.popups.available.views.fragments.ExdRalroRexDialog
import extensions.applyCardStyle
import feature.exd.binding.ExdDialogStartBinding

class PopupVisibilityCollector(
    private val mode: Int,
    private val dialog: ExdRalroRexDialog
) {
    fun invoke(visible: Boolean) {
        when (mode) {
            0 -> {
                val binding = dialog.requireBinding<ExdDialogStartBinding>()
                binding.learnMoreButton.setLoaderVisible(visible)
            }

            else -> {
                val binding = dialog.requireBinding<ExdDialogStartBinding>()
                binding.title.applyCardStyle(visible)
            }
        }
    }
}
