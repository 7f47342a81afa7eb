/*
 * Supplies CreationExtras lazily from the owner held by the Lazy: that owner's default extras when
 * it has a default factory, otherwise Empty.
 */
package features.pricealert.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class NorteRelProvider(
    private val ownerProvider: Lazy<*>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value forces the Lazy, a null owner falls to Empty, and a non-owner value throws
        // ClassCastException.
        val owner = ownerProvider.value as ViewModelStoreOwner?
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelCreationExtras
            }
            else -> {
                CreationExtras.Empty
            }
        }
    }
}
