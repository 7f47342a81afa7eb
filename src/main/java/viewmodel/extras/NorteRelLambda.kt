/*
 * Provides ViewModel creation extras on demand: it resolves the lazy owner on every call, using
 * the owner's default extras when available, otherwise empty extras.
 */
package viewmodel.extras

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(val source: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        val owner = source.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
