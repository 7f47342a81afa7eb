package app.dispatch8

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

/** Supplies the owner's default creation extras, or empty extras when it has no default factory. */
class DefaultCreationExtrasLambda(val owner: LazyValue) : () -> Any {

    override fun invoke(): Any {
        // The lazy value must hold a ViewModelStoreOwner. Any other type throws
        // ClassCastException, and reading it forces the lazy initialisation.
        val value = owner.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
