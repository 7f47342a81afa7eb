/*
 * Lazily yields creation extras for a ViewModel: the owner is read from the Lazy per call, giving
 * its default extras when it has a default factory, else empty.
 */
package viewmodel.extras

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda2(val source: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        val owner = source.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
