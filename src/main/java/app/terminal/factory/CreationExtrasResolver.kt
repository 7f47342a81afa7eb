/*
 * Returns the lazily obtained owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty for any other owner.
 */
package app.terminal.factory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasResolver(
    private val activityOwner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activityOwner.value.let {
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
