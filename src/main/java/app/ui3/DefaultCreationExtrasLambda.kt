/*
 * Supplies CreationExtras for view-model creation from a lazily resolved owner, and falls back to
 * CreationExtras.Empty.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLambda(
    private val provider: LazyValue
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy value is read on each call. A null owner fails the type check and also gets
        // Empty.
        val owner = provider.value as ViewModelStoreOwner?
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
