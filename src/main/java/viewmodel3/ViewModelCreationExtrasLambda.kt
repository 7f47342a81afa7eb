/*
 * Returns creation extras on request. Reading the lazy owner creates it, and an owner without a
 * default factory yields CreationExtras.Empty.
 */
package viewmodel3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val hasDefault = owner.value as? HasDefaultViewModelProviderFactory
        val extras = hasDefault?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
