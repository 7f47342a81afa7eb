/*
 * Same logic as DefaultCreationExtrasLambda: reads the lazily held owner on each invoke and falls
 * back to CreationExtras.Empty when the owner has no default factory.
 */
package app.factory6

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class DefaultCreationExtrasLambdaAlt(
    private val storeOwnerSource: LazyValue
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A value that is not a ViewModelStoreOwner fails here with ClassCastException.
        val receiver = storeOwnerSource.value as ViewModelStoreOwner

        return if (receiver is HasDefaultViewModelProviderFactory) {
            receiver.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
