/*
 * Supplies CreationExtras on demand: the owner is taken from the lazy source only when invoked,
 * and its default extras are used if it offers them, otherwise CreationExtras.Empty.
 */
package app.factory6

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class DefaultCreationExtrasLambda(
    private val storeOwnerSource: LazyValue
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val receiver = storeOwnerSource.value as ViewModelStoreOwner

        return if (receiver is HasDefaultViewModelProviderFactory) {
            receiver.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
