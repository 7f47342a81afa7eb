/*
 * Supplies ViewModel creation extras lazily: each call resolves the lazy owner and returns its
 * default extras if it has a default factory, otherwise empty extras.
 */
package performance.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda4(val source: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        val owner = source.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
