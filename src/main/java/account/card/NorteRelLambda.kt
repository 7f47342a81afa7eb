/*
 * Reads the lazy owner, which creates it on the first call, and returns its default creation
 * extras, or CreationExtras.Empty when it has no default factory.
 */
package account.card

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        val extrasProducer = owner as? HasDefaultViewModelProviderFactory
        return extrasProducer?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
