/*
 * Resolves the lazily held owner on each call and returns its default view model creation extras.
 * It returns CreationExtras.Empty when the owner has no default factory.
 */
package app.viewmodel9

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class CreationExtrasLambda(val ownerProvider: Lazy<*>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value forces the lazy. A value that is not a ViewModelStoreOwner makes the cast
        // throw.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
