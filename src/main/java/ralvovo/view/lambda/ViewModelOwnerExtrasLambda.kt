/*
 * Supplies creation extras from a lazily resolved owner: the owner's default extras when it has a
 * default factory, otherwise CreationExtras.Empty.
 */
package ralvovo.view.lambda

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelOwnerExtrasLambda(private val ownerProvider: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy on first call.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
