/*
 * Supplies CreationExtras for a ViewModel lookup from a lazily resolved owner.
 */
package calendar.details.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelProvider(
    private val owner: Lazy<*>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading value forces the lazy; a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val value = owner.value as ViewModelStoreOwner
        if (value is HasDefaultViewModelProviderFactory) {
            return (value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        }
        // Owners without a default factory get the empty extras.
        return CreationExtras.Empty
    }
}
