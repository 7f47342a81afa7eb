/*
 * Resolves the lazy owner on each call and returns its default view-model creation extras, or
 * empty extras if it lacks a default factory.
 */
package app.viewmodel7

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class DefaultNorteRel(private val lazyOwner: LazyValue) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A value that is not a ViewModelStoreOwner makes this cast throw.
        val owner = lazyOwner.getValue() as ViewModelStoreOwner
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
