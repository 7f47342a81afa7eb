/*
 * Supplies view-model creation extras lazily: it forces the owner from the lazy provider, then
 * returns that owner's default extras when it offers a default factory, otherwise empty extras.
 */
package app.attrs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(
    val ownerProvider: Lazy<*>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value as ViewModelStoreOwner
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
