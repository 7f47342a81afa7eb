/*
 * Lazily supplies ViewModel creation extras from an owner, returning the owner's default extras or
 * empty extras when it has no default factory.
 */
package app.di

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val ownerProvider: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val input = ownerProvider.value as ViewModelStoreOwner
        val owner: HasDefaultViewModelProviderFactory? = (input as? HasDefaultViewModelProviderFactory)
        if (owner != null) {
            return owner.defaultViewModelCreationExtras
        } else {
            return CreationExtras.Empty
        }
    }
}
