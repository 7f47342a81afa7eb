/*
 * Lets one callback type serve two roles picked by the constructor mode. The non-zero branch
 * starts work on the dialog view model's own scope and context, so that work is cancelled when the
 * view model is cleared.
 */
package app.country.dialog

import androidx.lifecycle.viewModelScope
import app.suspend.CoroutineBlock
import com.miralio.calendar.presentation.country.CountryDialog
import kotlinx.coroutines.launch

// mode 0 supplies the view model factory, any other mode reloads the countries
class CountryDialogProvider(dialog: CountryDialog, mode: Int) : Function0<Any> {
    val mode = mode
    val dialog = dialog
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return dialog.factory
            }
            else -> {
                val viewModel = dialog.viewModel
                // Launches the same CoroutineBlock, with the same arguments, that the view model
                // launches in its init block.
                viewModel.viewModelScope.launch(viewModel.workContext, block = CoroutineBlock(viewModel, null, 9))
                return Unit
            }
        }
    }

}
