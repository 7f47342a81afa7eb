/*
 * Supplies view-model creation extras lazily, taking the owner from a Lazy only when invoked, so
 * the owner need not exist when this provider is built.
 */
package app.pdfviewer2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val ownerProvider: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value as ViewModelStoreOwner
        // Owners with a default factory provide their default extras, and any other owner gets
        // empty extras; a Lazy value that is not a ViewModelStoreOwner fails the cast.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
