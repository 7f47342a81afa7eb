/*
 * Supplies view model creation extras for a lazily obtained store owner, resolving the Lazy value
 * each time it is invoked.
 */
package account.ui.lambda

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasLambda(val owner: Lazy<*>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val objValue = owner.value as ViewModelStoreOwner?
        val hasDefaultViewModelProviderFactory =
            if (objValue is HasDefaultViewModelProviderFactory) objValue else null
        // Owners without a default view model provider factory, including a null owner, fall back
        // to CreationExtras.Empty.
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
