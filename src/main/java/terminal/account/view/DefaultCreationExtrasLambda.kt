/*
 * Supplies CreationExtras for building a view model from a lazily resolved owner, using the
 * owner's default extras when it provides them.
 */
package terminal.account.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLambda(
    private val viewModelOwnerProvider: Lazy<ViewModelStoreOwner?>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value runs the Lazy's initializer on the first call.
        val value = viewModelOwnerProvider.value
        // A null owner or one without a default factory both yield CreationExtras.Empty.
        return if (value is HasDefaultViewModelProviderFactory) {
            value.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
