/*
 * Resolves the lazy ViewModelStoreOwner when invoked and returns its default ViewModel creation
 * extras if it provides a default factory, otherwise CreationExtras.Empty.
 */
package terminal.account.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FactoryCreationExtrasLambda(val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        (owner as? HasDefaultViewModelProviderFactory)?.run { return this.defaultViewModelCreationExtras }
        return CreationExtras.Empty
    }
}
