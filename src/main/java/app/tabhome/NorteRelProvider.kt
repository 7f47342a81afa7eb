package app.tabhome

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns the default [CreationExtras] of the owner resolved by [ownerProvider].
 *
 * @property ownerProvider Lazily resolves the [ViewModelStoreOwner]. When it is a
 * [HasDefaultViewModelProviderFactory], its creation extras are returned; otherwise
 * [CreationExtras.Empty] is returned.
 */
class NorteRelProvider(
    @JvmField val ownerProvider: Lazy<*>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The owner is resolved on the first call, not at construction. A null owner is not a
        // HasDefaultViewModelProviderFactory, so it yields CreationExtras.Empty. A value of any
        // other type fails the cast.
        val owner = ownerProvider.value as ViewModelStoreOwner?
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
