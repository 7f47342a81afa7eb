/*
 * Supplies the CreationExtras for building a ViewModel from a lazily resolved owner. It returns
 * the owner's default extras when the owner provides a default factory, otherwise
 * CreationExtras.Empty.
 */
package instrumentinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    private val viewModelOwnerProvider: LazyValue
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the resolved value is not a ViewModelStoreOwner.
        val owner = viewModelOwnerProvider.value as ViewModelStoreOwner
        val provider = owner as? HasDefaultViewModelProviderFactory
        if (provider != null) {
            return provider.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
