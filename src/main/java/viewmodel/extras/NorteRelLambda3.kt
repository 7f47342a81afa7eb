/*
 * Returns creation extras for ViewModel construction: each call resolves the lazy owner and falls
 * back to empty extras when it offers no default factory.
 */
package viewmodel.extras

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda3(val source: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        val owner = source.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
