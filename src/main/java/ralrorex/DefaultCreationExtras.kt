/*
 * Builds ViewModel creation extras on each call. It uses the owner's default extras when the owner
 * has a default factory, and empty extras otherwise.
 */
package ralrorex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.functions.Function0

class DefaultCreationExtras(
    private val ownerProvider: LazyValue
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
