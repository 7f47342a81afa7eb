/*
 * Supplies CreationExtras from a lazily obtained owner. The owner's default extras are used when
 * it has a default factory, and CreationExtras.Empty otherwise.
 */
package entry

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class DefaultCreationExtras(
    val viewModelStoreOwnerProvider: LazyValue
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * The lazy value must be a ViewModelStoreOwner; any other type throws on the cast.
     */
    override fun invoke(): CreationExtras = (viewModelStoreOwnerProvider.getValue() as ViewModelStoreOwner).let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
